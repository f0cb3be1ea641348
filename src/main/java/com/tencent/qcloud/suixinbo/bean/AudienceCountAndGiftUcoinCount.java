/*
 * Parses the live counters from total_online_num and total_gift_num into two ints with fastjson; a
 * missing key leaves its count at 0.
 */
package com.tencent.qcloud.suixinbo.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class AudienceCountAndGiftUcoinCount {

    @JSONField(name = "total_online_num")
    private int audienceCount;
    @JSONField(name = "total_gift_num")
    private int giftUcoinCount;

    public int getAudienceCount() {
        return audienceCount;
    }

    public void setAudienceCount(int audienceCount) {
        this.audienceCount = audienceCount;
    }

    public int getGiftUcoinCount() {
        return giftUcoinCount;
    }

    public void setGiftUcoinCount(int giftUcoinCount) {
        this.giftUcoinCount = giftUcoinCount;
    }
}
