/*
 * Marker object with no data that signals a connect application should be sent.
 */
package com.tencent.qcloud.suixinbo.event;

public class SendApplyConnectEvent {
    public SendApplyConnectEvent() {
    }
}
