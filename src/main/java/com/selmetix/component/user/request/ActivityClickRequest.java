/*
 * Carries aid for the click request; if it is never set, aid stays 0.
 */
package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 活动点击 Request
 */
public class ActivityClickRequest extends BaseRequest {
    private int aid;

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }
}
