/*
 * Event carrying an int type value, fixed at construction, with only a getter.
 */
package com.mt.marryyou.module.love.event;

public class PkSupportClickEvent {
    private int type;

    public PkSupportClickEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
