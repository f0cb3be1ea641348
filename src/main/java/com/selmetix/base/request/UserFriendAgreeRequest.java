/*
 * Holds two text ids that are sent together to accept one friend request. Both stay null until
 * they are set, and nothing here checks them.
 */
package com.selmetix.base.request;

/**
 * Accepts the friend request apply_id from uid.
 */
public class UserFriendAgreeRequest extends BaseRequest {
    private String uid;
    private String apply_id;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }
}
