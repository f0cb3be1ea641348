/*
 * Ties an OnlinePushListView to OnlinePushListResponse results by handing the view to
 * NextObserver; it adds no behaviour beyond that.
 */
package com.selmetix.component.settings.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.settings.response.OnlinePushListResponse;
import com.selmetix.component.settings.v.OnlinePushListView;

public class OnlinePushListSubscriber extends NextObserver<OnlinePushListView, OnlinePushListResponse> {

    public OnlinePushListSubscriber(OnlinePushListView view) {
        super(view);
    }
}
