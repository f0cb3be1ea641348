package com.selmetix.base.request;

/**
 * Rings the love bell for uid.
 */
public class LoveBellRequest extends BaseRequest {
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
