/*
 * Marker object with no data that signals the Ucoin purchase activity should be launched.
 */
package com.tencent.qcloud.suixinbo.event;

public class LaunchBuyUcoinActivityEvent {
    public LaunchBuyUcoinActivityEvent() {
    }
}
