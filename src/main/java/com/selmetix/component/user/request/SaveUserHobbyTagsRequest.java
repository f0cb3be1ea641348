package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 保存兴趣标签 Request: the tag ids, comma separated
 */
public class SaveUserHobbyTagsRequest extends BaseRequest {
    private String tid;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
