package com.selmetix.component.settings.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Sent as the form field "uid" of the user the action is undone for.
 */
public class UnBlackRequest extends BaseRequest {
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
