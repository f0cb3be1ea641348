/*
 * Request carrying one int region field, which stays 0 when never set.
 */
package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 获取道具接口=全部 Request
 *
 */
public class GetDaoJuRequest extends BaseRequest {

    private int region;

    public int getRegion() {
        return region;
    }

    public void setRegion(int region) {
        this.region = region;
    }
}
