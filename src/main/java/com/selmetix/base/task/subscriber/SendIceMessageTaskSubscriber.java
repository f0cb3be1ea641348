/*
 * Hands a SendIceMessageView to the NextObserver constructor and adds no fields or overrides, so
 * NextObserver's logic decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.SendIceMessageView;
import com.selmetix.base.response.SendIceMessageResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers SendIceMessageResponse to SendIceMessageView through NextObserver.
 */
public class SendIceMessageTaskSubscriber extends NextObserver<SendIceMessageView, SendIceMessageResponse> {

    public SendIceMessageTaskSubscriber(SendIceMessageView view) {
        super(view);
    }
}
