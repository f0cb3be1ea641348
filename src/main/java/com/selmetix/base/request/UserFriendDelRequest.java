/*
 * Request carrying one int to_uid, which stays 0 until setTo_uid is called.
 */
package com.selmetix.base.request;

public class UserFriendDelRequest extends BaseRequest {

    private int to_uid;

    public int getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }
}
