/*
 * Asks for one page of PK trends; type picks which ones, and the paging comes from PageRequest.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.PageRequest;

/**
 * des:PK 动态列表
 */
public class PkDynamicRequest extends PageRequest {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
