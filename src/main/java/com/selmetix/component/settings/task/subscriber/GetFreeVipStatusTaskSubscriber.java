/*
 * Pairs a GetFreeVipStatusView with GetFreeVipStatusResponse on the NextObserver base, and its
 * constructor only forwards the view to the superclass.
 */
package com.selmetix.component.settings.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.settings.response.GetFreeVipStatusResponse;
import com.selmetix.component.settings.v.GetFreeVipStatusView;

public class GetFreeVipStatusTaskSubscriber extends NextObserver<GetFreeVipStatusView,GetFreeVipStatusResponse> {

    public GetFreeVipStatusTaskSubscriber(GetFreeVipStatusView view) {
        super(view);
    }
}
