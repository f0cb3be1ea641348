/*
 * Pairs a CloseAutoMsgView with CloseAutoSendMsgResponse on the NextObserver base, and only hands
 * the view to the superclass constructor.
 */
package com.selmetix.component.settings.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.settings.response.CloseAutoSendMsgResponse;
import com.selmetix.component.settings.v.CloseAutoMsgView;

public class CloseAutoSendMsgTaskSubscriber extends NextObserver<CloseAutoMsgView,CloseAutoSendMsgResponse> {

    public CloseAutoSendMsgTaskSubscriber(CloseAutoMsgView view) {
        super(view);
    }
}
