/*
 * Wraps one HuoDongInfo, readable and replaceable through its accessors; the field is
 * package-private, so classes in this package can reach it directly.
 */
package com.selmetix.component.home.event;

import com.selmetix.base.bean.HuoDongInfo;

public class RecommendReadEvent {
    HuoDongInfo huoDongInfo;

    public RecommendReadEvent(HuoDongInfo huoDongInfo) {
        this.huoDongInfo = huoDongInfo;
    }

    public HuoDongInfo getHuoDongInfo() {
        return huoDongInfo;
    }

    public void setHuoDongInfo(HuoDongInfo huoDongInfo) {
        this.huoDongInfo = huoDongInfo;
    }
}
