/*
 * Immutable event carrying one integer click type, readable only through getType.
 */
package com.selmetix.component.trends.event;

public class SupportClickEvent {
    private int type;

    public SupportClickEvent(int  type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
