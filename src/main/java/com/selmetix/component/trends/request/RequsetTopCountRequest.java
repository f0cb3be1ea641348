/*
 * Holds one int d_id, 0 until set; RequsetTopCountUsecase maps this object and posts it.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.BaseRequest;

/**
 * des:获取置顶条数
 */
public class RequsetTopCountRequest extends BaseRequest {


    private int d_id;

    public int getD_id() {
        return d_id;
    }

    public void setD_id(int d_id) {
        this.d_id = d_id;
    }
}
