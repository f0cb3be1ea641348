/*
 * Server reply extending BaseResponse that maps the "items" JSON object onto one GiftInfo.
 */
package com.tencent.qcloud.suixinbo.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.qcloud.suixinbo.bean.GiftInfo;

public class SendGiftResponse extends BaseResponse {

    /**
     * Bound from "items". The value stays null when the key is absent.
     */
    @JSONField(name = "items")
    private GiftInfo giftInfo;

    public GiftInfo getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(GiftInfo giftInfo) {
        this.giftInfo = giftInfo;
    }
}
