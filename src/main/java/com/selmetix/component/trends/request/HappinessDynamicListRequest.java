/*
 * Asks for one page of the happiness-wall trends; type filters the list, and the paging comes from
 * PageRequest.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.PageRequest;

/**
 * des:幸福墙动态列表
 */
public class HappinessDynamicListRequest extends PageRequest {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
