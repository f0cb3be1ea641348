/*
 * Keeps d_id as a String, unlike the int d_id in sibling requests, so it is null until setD_id
 * runs.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.BaseRequest;

/**
 * des:轮询动态上报
 */
public class DynamicViewReportRequest extends BaseRequest {

    private String d_id;

    public String getD_id() {
        return d_id;
    }

    public void setD_id(String d_id) {
        this.d_id = d_id;
    }
}
