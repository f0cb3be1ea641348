/*
 * Carries a position and a boolean has flag, both of which can be changed after construction.
 */
package com.peltaza.component.like.event;

public class BackgroundEvent {

    private int position;
    private boolean has;

    public boolean isHas() {
        return has;
    }

    public void setHas(boolean has) {
        this.has = has;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public BackgroundEvent(int position, boolean has) {
        this.position = position;
        this.has = has;
    }

    /**
     * has stays false here, the default value of a boolean field.
     */
    public BackgroundEvent(int position) {
        this.position = position;
    }


}
