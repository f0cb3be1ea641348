/*
 * Carries the id of the popup being marked as read; it defaults to 0 when unset.
 */
package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 弹框已读 Request
 */
public class CheckPopupsRequest extends BaseRequest {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
