/*
 * Ties a BlackListView to BlackListResponse results by passing the view to NextObserver, adding no
 * behaviour of its own.
 */
package com.selmetix.component.settings.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.settings.response.BlackListResponse;
import com.selmetix.component.settings.v.BlackListView;

public class BlackListSubscriber extends NextObserver<BlackListView, BlackListResponse> {

    public BlackListSubscriber(BlackListView view) {
        super(view);
    }
}
