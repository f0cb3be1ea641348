/*
 * Pairs VipMonthGiftGetView with EmptyResponse from the base response package, as
 * HideVisitTaskSubscriber does; the constructor forwards its view to super.
 */
package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.response.EmptyResponse;
import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.v.VipMonthGiftGetView;

public class VipMonthGiftGetTaskSubscriber extends NextObserver<VipMonthGiftGetView, EmptyResponse> {

    public VipMonthGiftGetTaskSubscriber(VipMonthGiftGetView userOnlineListView) {
        super(userOnlineListView);
    }
}
