/*
 * Event wrapping one RobotMessage.Answer, passed to the constructor and returned unchanged by
 * getAnswer.
 */
package com.mt.marryyou.module.msg.event;

import com.mt.marryyou.module.msg.bean.RobotMessage;

public class QuestionEvent {
    private RobotMessage.Answer answer;

    public QuestionEvent(RobotMessage.Answer answer) {
        this.answer = answer;
    }

    public RobotMessage.Answer getAnswer() {
        return answer;
    }
}
