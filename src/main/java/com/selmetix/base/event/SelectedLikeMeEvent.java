/*
 * Holds a primitive show flag that reads false until setShow changes it.
 */
package com.selmetix.base.event;

public class SelectedLikeMeEvent {
    private boolean isShow;
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
