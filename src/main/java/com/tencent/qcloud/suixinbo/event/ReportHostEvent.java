/*
 * Marker object with no data that signals a report against the host.
 */
package com.tencent.qcloud.suixinbo.event;

public class ReportHostEvent {
    public ReportHostEvent() {
    }
}
