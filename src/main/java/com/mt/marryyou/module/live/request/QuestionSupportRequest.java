/*
 * Names a question by questionId, with a sessionId and token; QuestionSupportPresenter sends it
 * through LiveApi.toParams.
 */
package com.mt.marryyou.module.live.request;

public class QuestionSupportRequest {
    private String sessionId;
    private String questionId;
    private String token;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
