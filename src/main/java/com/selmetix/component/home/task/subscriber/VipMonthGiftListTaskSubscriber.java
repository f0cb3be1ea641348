/*
 * Specialises NextObserver for VipMonthGiftListView and VipMonthGiftListResponse, the list results
 * behind the gift-list presenter; the constructor hands its view to the superclass.
 */
package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.VipMonthGiftListResponse;
import com.selmetix.component.home.v.VipMonthGiftListView;

public class VipMonthGiftListTaskSubscriber extends NextObserver<VipMonthGiftListView, VipMonthGiftListResponse> {

    public VipMonthGiftListTaskSubscriber(VipMonthGiftListView userOnlineListView) {
        super(userOnlineListView);
    }
}
