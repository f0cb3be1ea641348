/*
 * Gift list request that adds one int, gift_region, to BaseRequest; if it is never set, the region
 * stays at Java's default of 0.
 */
package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 获取礼物列表请求
 */

public class GetGiftsRequest extends BaseRequest{
    private int gift_region;

    public int getGift_region() {
        return gift_region;
    }

    public void setGift_region(int gift_region) {
        this.gift_region = gift_region;
    }
}
