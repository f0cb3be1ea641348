/*
 * Carries one int position, set once in the constructor and read back through a getter, with no
 * setter to change it.
 */
package com.mt.marryyou.module.register.event;

public class StartItemClickEvent {
    private int position;

    public StartItemClickEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
