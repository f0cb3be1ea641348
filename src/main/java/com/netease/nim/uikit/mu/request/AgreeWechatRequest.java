package com.netease.nim.uikit.mu.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Agrees to exchange WeChat IDs with uid.
 */
public class AgreeWechatRequest extends BaseRequest {

    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
