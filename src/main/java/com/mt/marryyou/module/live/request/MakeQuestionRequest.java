/*
 * Carries the question text with the asker's uid, version and token; MakeQuestionPresenter turns
 * it into parameters through LiveApi.toParams, and unset fields stay null.
 */
package com.mt.marryyou.module.live.request;

public class MakeQuestionRequest {
    private String content;
    private String uid;
    private String version;
    private String token;

    public void setContent(String content) {
        this.content = content;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
