/*
 * Server reply that extends BaseResponse with a single payload object. fastjson fills that object
 * from the JSON key "items".
 */
package com.tencent.qcloud.suixinbo.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.qcloud.suixinbo.bean.AudienceCountAndGiftUcoinCount;

public class AudienceCountAndGiftUcoinCountResponse extends BaseResponse{

    /**
     * The JSON key "items" maps onto this differently named field. If the key is missing, the
     * getter returns null, so callers should check for null.
     */
    @JSONField(name = "items")
    private AudienceCountAndGiftUcoinCount audienceCountAndGiftUcoinCount;

    public AudienceCountAndGiftUcoinCount getAudienceCountAndGiftUcoinCount() {
        return audienceCountAndGiftUcoinCount;
    }

    public void setAudienceCountAndGiftUcoinCount(AudienceCountAndGiftUcoinCount audienceCountAndGiftUcoinCount) {
        this.audienceCountAndGiftUcoinCount = audienceCountAndGiftUcoinCount;
    }
}
