/*
 * Carries a single int position, set at construction and read or replaced through its getter and
 * setter.
 */
package com.selmetix.component.home.event;

public class HomeTagEvent {
    private int showPostion;

    public HomeTagEvent(int showPostion) {
        this.showPostion = showPostion;
    }

    public int getShowPostion() {
        return showPostion;
    }

    public void setShowPostion(int showPostion) {
        this.showPostion = showPostion;
    }
}
