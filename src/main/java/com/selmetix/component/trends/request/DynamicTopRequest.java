/*
 * Base request holding one int d_id, left at 0 until setD_id assigns a value.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.BaseRequest;

/**
 * des:动态置顶
 */
public class DynamicTopRequest extends BaseRequest {

    private int d_id;

    public int getD_id() {
        return d_id;
    }

    public void setD_id(int d_id) {
        this.d_id = d_id;
    }
}
