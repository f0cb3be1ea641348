/*
 * Connects a SendHiView to NextObserver for SendHiResponse values and adds nothing beyond the
 * constructor that forwards the view.
 */
package com.selmetix.component.msg.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.SendHiResponse;
import com.selmetix.component.msg.v.SendHiView;

public class SendHiSubscriber extends NextObserver<SendHiView, SendHiResponse> {
    public SendHiSubscriber(SendHiView view) {
        super(view);
    }
}
