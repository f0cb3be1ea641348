package com.selmetix.component.msg.request;

import com.selmetix.base.request.PageRequest;

/**
 * One page of the members of group tid.
 */
public class GroupChatMemberRequest extends PageRequest {

    private String tid;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
