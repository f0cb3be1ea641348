package com.selmetix.base.response;

/**
 * The answer to "may I chat with this user". uid is set on the client: the user that was checked.
 */
public class ChatCheckerResponse extends BaseResponse {
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
