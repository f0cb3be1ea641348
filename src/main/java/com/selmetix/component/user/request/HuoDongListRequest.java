/*
 * Paged request that adds a banner_region int to the fields PageRequest supplies; banner_region
 * stays 0 unless set.
 */
package com.selmetix.component.user.request;

import com.selmetix.base.request.PageRequest;

/**
 * 首页活动区域接口
 *
 */
public class HuoDongListRequest extends PageRequest {
    private int banner_region;
    public int getBanner_region() {
        return banner_region;
    }

    public void setBanner_region(int banner_region) {
        this.banner_region = banner_region;
    }
}
