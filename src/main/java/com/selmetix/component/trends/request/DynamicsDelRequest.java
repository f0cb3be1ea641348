/*
 * Base request holding one int d_id, left at 0 until setD_id stores a value.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.BaseRequest;

/**
 * des:删除动态请求
 */
public class DynamicsDelRequest extends BaseRequest{

    private int d_id;

    public int getD_id() {
        return d_id;
    }

    public void setD_id(int d_id) {
        this.d_id = d_id;
    }
}
