/*
 * Sends the id of the user whose trends are not to be shown; uid is 0 until it is set.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.BaseRequest;

/**
 * des:不看此人的动态
 */
public class DynamicsNotUserRequest extends BaseRequest {
    private int uid;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
