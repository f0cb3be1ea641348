/*
 * Ties a NoInterestListView to NoInterestListResponse results by handing the view to NextObserver;
 * it adds no behaviour beyond that.
 */
package com.selmetix.component.settings.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.settings.response.NoInterestListResponse;
import com.selmetix.component.settings.v.NoInterestListView;

public class NoInterestListSubscriber extends NextObserver<NoInterestListView, NoInterestListResponse> {

    public NoInterestListSubscriber(NoInterestListView view) {
        super(view);
    }
}
