/*
 * Marker object with no data that signals the Ucoin balance is not enough.
 */
package com.tencent.qcloud.suixinbo.event;

public class UcoinNotEnoughEvent {
    public UcoinNotEnoughEvent() {
    }
}
