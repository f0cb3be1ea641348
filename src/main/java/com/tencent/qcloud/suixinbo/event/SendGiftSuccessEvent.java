/*
 * Carries the GiftInfo of a gift that was sent successfully, returned unchanged by getGiftInfo.
 */
package com.tencent.qcloud.suixinbo.event;

import com.tencent.qcloud.suixinbo.bean.GiftInfo;

public class SendGiftSuccessEvent {
    private GiftInfo giftInfo;
    public SendGiftSuccessEvent(GiftInfo giftInfo) {
        this.giftInfo = giftInfo;
    }

    public GiftInfo getGiftInfo() {
        return giftInfo;
    }
}
