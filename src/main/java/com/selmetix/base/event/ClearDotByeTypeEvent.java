/*
 * Carries one public flag, isLikeMe, set by the constructor and also writable directly.
 */
package com.selmetix.base.event;

/**
 * 清除布局页面相对应的红点
 */

public class ClearDotByeTypeEvent {

    public boolean isLikeMe;

    public ClearDotByeTypeEvent(boolean isLikeMe) {
        this.isLikeMe = isLikeMe;
    }
}
