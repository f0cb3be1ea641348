/*
 * Request carrying the target user's id in to_uid, which CheckGivingTask fills through the setter
 * before executing it.
 */
package com.netease.nim.uikit.mu.request;

import com.selmetix.base.request.BaseRequest;

public class CheckGivingRequest extends BaseRequest {

    private String to_uid;

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }
}
