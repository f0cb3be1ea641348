package com.selmetix.base.event;

/**
 * Trends list refresh request; flag tells which list (0 all).
 */
public class DynamicEvent {
    private int flag;

    public DynamicEvent() {
    }

    public DynamicEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
