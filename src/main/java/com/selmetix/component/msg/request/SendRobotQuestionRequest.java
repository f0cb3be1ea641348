package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Asks the customer-service robot question (id of a listed question, or free text).
 */
public class SendRobotQuestionRequest extends BaseRequest {

    private String id;
    private String question;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
