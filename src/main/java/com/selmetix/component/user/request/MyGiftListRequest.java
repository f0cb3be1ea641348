/*
 * Adds uid to the paging fields inherited from PageRequest; uid is 0 until it is set.
 */
package com.selmetix.component.user.request;

import com.selmetix.base.request.PageRequest;

/**
 * 我收到的礼物列表 Request
 */
public class MyGiftListRequest extends PageRequest {
    private int uid;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
