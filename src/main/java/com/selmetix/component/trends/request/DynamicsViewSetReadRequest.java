/*
 * Holds one int d_id, 0 until set; DynamicsViewSetReadTaskUsecase converts this object to a map
 * for its post call.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.BaseRequest;

/**
 * des:生活圈已读上报
 */
public class DynamicsViewSetReadRequest extends BaseRequest{

    private int d_id;

    public int getD_id() {
        return d_id;
    }

    public void setD_id(int d_id) {
        this.d_id = d_id;
    }
}
