package com.selmetix.base.response;

/**
 * A friend removed. uid is set on the client: the user that was removed.
 */
public class UserFriendDelResponse extends BaseResponse {
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
