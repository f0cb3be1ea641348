package com.selmetix.base.response;

/**
 * The answer to the chat-limit check before a first message. uid is set on the client: the user that was checked.
 */
public class ChatLimitResponse extends BaseResponse {
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
