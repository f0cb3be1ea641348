/*
 * Marker object with no data that signals the BangDan screen should finish.
 */
package com.tencent.qcloud.suixinbo.event;

public class FinishBangDanEvent {
    public FinishBangDanEvent() {
    }
}
