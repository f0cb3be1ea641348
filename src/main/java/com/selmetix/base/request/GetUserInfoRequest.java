/*
 * One string uid with a plain getter and setter; it stays null until set.
 */
package com.selmetix.base.request;

/**
 * Asks for another user's profile.
 */
public class GetUserInfoRequest extends BaseRequest {
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
