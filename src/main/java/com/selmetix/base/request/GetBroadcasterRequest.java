package com.selmetix.base.request;

/**
 * Asks for a broadcaster by uid.
 */
public class GetBroadcasterRequest extends BaseRequest {
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
