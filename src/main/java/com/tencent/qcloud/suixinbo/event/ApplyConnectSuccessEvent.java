/*
 * Marker object with no data that signals a connect application succeeded.
 */
package com.tencent.qcloud.suixinbo.event;

public class ApplyConnectSuccessEvent {
    public ApplyConnectSuccessEvent() {
    }
}
