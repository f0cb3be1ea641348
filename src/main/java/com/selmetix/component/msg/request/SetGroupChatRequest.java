/*
 * Wraps a single string tid with a getter and setter, and tid stays null until setTid runs.
 */
package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Loads the settings of group tid.
 */
public class SetGroupChatRequest extends BaseRequest {

    private String tid;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
