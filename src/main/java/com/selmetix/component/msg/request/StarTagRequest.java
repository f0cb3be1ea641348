/*
 * Holds uid as a primitive int, so a request whose uid is never set reads 0, not null.
 */
package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Stars user uid.
 */
public class StarTagRequest extends BaseRequest {

    private int uid;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
