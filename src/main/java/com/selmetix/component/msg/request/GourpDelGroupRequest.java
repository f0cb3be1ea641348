/*
 * Carries only the string group id tid, set and read through one plain setter and getter.
 */
package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Dissolves group tid.
 */
public class GourpDelGroupRequest extends BaseRequest {

    private String tid;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
