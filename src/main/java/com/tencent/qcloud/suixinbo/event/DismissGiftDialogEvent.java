/*
 * Marker object with no data that signals the gift dialog should be dismissed.
 */
package com.tencent.qcloud.suixinbo.event;

public class DismissGiftDialogEvent {
    public DismissGiftDialogEvent() {
    }
}
