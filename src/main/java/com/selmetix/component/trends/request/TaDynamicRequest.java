/*
 * Asks for one page of another user's trends, with the user named by uid; the paging comes from
 * PageRequest.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.PageRequest;

/**
 * des:他人的动态列表
 */
public class TaDynamicRequest extends PageRequest {
    private int uid;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
