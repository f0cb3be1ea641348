/*
 * Wraps one boolean flag, closeOpen, that the constructor always sets, so its false default is
 * overwritten.
 */
package com.selmetix.component.trends.event;

public class CloseOpenEvent {
    private boolean closeOpen = false;

    public CloseOpenEvent(boolean closeOpen) {
        this.closeOpen = closeOpen;
    }

    public boolean isCloseOpen() {
        return closeOpen;
    }

    public void setCloseOpen(boolean closeOpen) {
        this.closeOpen = closeOpen;
    }
}
