/*
 * Server reply extending BaseResponse that binds the "items" JSON object to one GiftList.
 */
package com.tencent.qcloud.suixinbo.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.qcloud.suixinbo.bean.GiftList;

public class GiftListResponse extends BaseResponse {

    /**
     * Bound from "items". The value stays null when the key is absent.
     */
    @JSONField(name = "items")
    private GiftList giftList;

    public GiftList getGiftList() {
        return giftList;
    }

    public void setGiftList(GiftList giftList) {
        this.giftList = giftList;
    }
}
