/*
 * Specialises NextObserver for ShieldUserSureView and ShieldUserSureResponse; the one constructor
 * forwards the given view to super and adds no behaviour.
 */
package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.ShieldUserSureResponse;
import com.selmetix.component.home.v.ShieldUserSureView;

public class ShieldUserSureTaskSubscriber extends NextObserver<ShieldUserSureView, ShieldUserSureResponse> {

    public ShieldUserSureTaskSubscriber(ShieldUserSureView userOnlineListView) {
        super(userOnlineListView);
    }
}
