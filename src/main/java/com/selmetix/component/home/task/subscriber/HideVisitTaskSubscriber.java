/*
 * Pairs HideVisitView with EmptyResponse from the base response package through NextObserver; the
 * constructor passes its view to the superclass and adds nothing.
 */
package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.response.EmptyResponse;
import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.v.HideVisitView;

public class HideVisitTaskSubscriber extends NextObserver<HideVisitView, EmptyResponse> {

    public HideVisitTaskSubscriber(HideVisitView userOnlineListView) {
        super(userOnlineListView);
    }
}
