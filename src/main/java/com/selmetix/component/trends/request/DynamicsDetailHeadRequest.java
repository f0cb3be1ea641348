/*
 * Base request with a single int d_id; a fresh instance carries 0 until setD_id changes it.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.BaseRequest;

/**
 * des:动态详情头部动态展示
 */
public class DynamicsDetailHeadRequest extends BaseRequest {

    private int d_id;

    public int getD_id() {
        return d_id;
    }

    public void setD_id(int d_id) {
        this.d_id = d_id;
    }
}
