package com.selmetix.base.event;

/**
 * Switches the trends page between its tag and zone tabs.
 */
public class TagAndZoneEvent {
    private int flag;

    public TagAndZoneEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
