/*
 * Base request carrying one int banner_region; a new instance holds 0 there until setBanner_region
 * is called.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.BaseRequest;

/**
 * des:获取广告位
 */
public class DynamicsBannersRequest extends BaseRequest {


    private int banner_region;

    public int getBanner_region() {
        return banner_region;
    }

    public void setBanner_region(int banner_region) {
        this.banner_region = banner_region;
    }
}
