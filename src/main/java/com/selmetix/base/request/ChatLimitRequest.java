package com.selmetix.base.request;

/**
 * Asks whether the user may chat with uid.
 */
public class ChatLimitRequest extends BaseRequest {
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
