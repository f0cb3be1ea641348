/*
 * Pairs an int position with one HuoDongInfo item, and both can be changed through setters.
 */
package com.selmetix.component.user.event;

import com.selmetix.base.bean.HuoDongInfo;

public class HuodongItemEvent {

    /**
     * Stored as given, with no range check against any list, so a caller may pass any int,
     * negative ones included.
     */
    private int postion;
    private HuoDongInfo huoDongInfo;

    public HuodongItemEvent(int postion, HuoDongInfo huoDongInfo) {
        this.postion = postion;
        this.huoDongInfo = huoDongInfo;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public HuoDongInfo getHuoDongInfo() {
        return huoDongInfo;
    }

    public void setHuoDongInfo(HuoDongInfo huoDongInfo) {
        this.huoDongInfo = huoDongInfo;
    }
}
