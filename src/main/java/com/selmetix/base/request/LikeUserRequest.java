/*
 * uid is an int here, unlike the string uid of other requests, so unset it reads 0.
 */
package com.selmetix.base.request;

/**
 * Likes (or unlikes) uid.
 */
public class LikeUserRequest extends BaseRequest {
    private int uid;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
