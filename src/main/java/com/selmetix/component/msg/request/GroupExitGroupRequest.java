/*
 * Carries only the string group id tid, through one plain setter and getter.
 */
package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Leaves group tid.
 */
public class GroupExitGroupRequest extends BaseRequest {

    private String tid;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
