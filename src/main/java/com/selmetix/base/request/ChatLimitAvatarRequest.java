package com.selmetix.base.request;

/**
 * Asks whether the avatar of uid may be opened from a chat.
 */
public class ChatLimitAvatarRequest extends BaseRequest {
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
