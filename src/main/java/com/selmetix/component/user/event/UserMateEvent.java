/*
 * Holds one boolean flag, set at construction and changeable through setOk.
 */
package com.selmetix.component.user.event;

public class UserMateEvent {

    private boolean isOk;

    public UserMateEvent(boolean isOk) {
        this.isOk = isOk;
    }

    public boolean isOk() {
        return isOk;
    }

    public void setOk(boolean ok) {
        isOk = ok;
    }
}
