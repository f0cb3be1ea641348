/*
 * Request object carrying a single user id, fixed at construction because the class offers no
 * setter.
 */
package com.netease.nim.uikit.mu.request;

import com.selmetix.base.request.BaseRequest;

public class BlackRequest extends BaseRequest {

    private String uid;

    public BlackRequest(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }



}
