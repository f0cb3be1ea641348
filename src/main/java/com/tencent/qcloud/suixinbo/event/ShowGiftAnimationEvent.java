/*
 * Marker object with no data that signals a gift animation should be shown.
 */
package com.tencent.qcloud.suixinbo.event;

public class ShowGiftAnimationEvent {
    public ShowGiftAnimationEvent() {
    }
}
