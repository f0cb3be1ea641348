/*
 * Hands a SendFlowerView to the NextObserver constructor and adds nothing else, so NextObserver's
 * own logic decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.SendFlowerView;
import com.selmetix.base.response.SendFlowerResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers SendFlowerResponse to SendFlowerView through NextObserver.
 */
public class SendFlowerTaskSubscriber extends NextObserver<SendFlowerView, SendFlowerResponse> {

    public SendFlowerTaskSubscriber(SendFlowerView view) {
        super(view);
    }
}
