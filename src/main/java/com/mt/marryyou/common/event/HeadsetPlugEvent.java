/*
 * Immutable event object carrying a single boolean flag, read through isIn().
 */
package com.mt.marryyou.common.event;

public class HeadsetPlugEvent {
    private boolean isIn;

    public HeadsetPlugEvent(boolean isIn) {
        this.isIn = isIn;
    }

    public boolean isIn() {
        return isIn;
    }
}
