/*
 * Types NextObserver for SendRobotQuestionResponse and gives it a SendRobotQuestionView; response
 * handling comes from the superclass because no method is overridden here.
 */
package com.selmetix.component.msg.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.SendRobotQuestionResponse;
import com.selmetix.component.msg.v.SendRobotQuestionView;

public class SendRobotQuestionSubscriber extends NextObserver<SendRobotQuestionView, SendRobotQuestionResponse> {
    public SendRobotQuestionSubscriber(SendRobotQuestionView view) {
        super(view);
    }
}
