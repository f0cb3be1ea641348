/*
 * Wraps one boolean, isOk, always set by the constructor over its false default.
 */
package com.selmetix.component.trends.event;

public class RequsetTopCountEvent {

    private boolean isOk = false;

    public RequsetTopCountEvent(boolean isOk) {
        this.isOk = isOk;
    }

    public boolean isOk() {
        return isOk;
    }

    public void setOk(boolean ok) {
        isOk = ok;
    }
}
