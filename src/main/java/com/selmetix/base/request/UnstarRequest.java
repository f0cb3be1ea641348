/*
 * Holds only the numeric uid of the user to stop following; if it is never set it reads as 0.
 */
package com.selmetix.base.request;

/**
 * Stops following uid.
 */
public class UnstarRequest extends BaseRequest {
    private int uid;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
