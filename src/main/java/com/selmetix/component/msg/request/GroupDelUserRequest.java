/*
 * Pairs the group id tid, a string, with the member uid, an int.
 */
package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Removes member uid from group tid.
 */
public class GroupDelUserRequest extends BaseRequest {

    private String tid;
    /**
     * uid is numeric while tid is a string; an unset uid stays 0.
     */
    private int uid;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
