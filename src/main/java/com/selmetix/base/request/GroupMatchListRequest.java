package com.selmetix.base.request;

/**
 * Asks for the groups a user matches.
 */
public class GroupMatchListRequest extends BaseRequest {
    private int uid;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
