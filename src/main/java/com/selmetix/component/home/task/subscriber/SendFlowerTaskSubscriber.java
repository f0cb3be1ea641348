/*
 * Ties SendFlowerView to SendFlowerResponse results through NextObserver generics; the constructor
 * hands its view argument to the superclass unchanged.
 */
package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.SendFlowerResponse;
import com.selmetix.component.home.v.SendFlowerView;

public class SendFlowerTaskSubscriber extends NextObserver<SendFlowerView, SendFlowerResponse> {

    public SendFlowerTaskSubscriber(SendFlowerView userOnlineListView) {
        super(userOnlineListView);
    }
}
