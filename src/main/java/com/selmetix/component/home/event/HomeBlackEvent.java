package com.selmetix.component.home.event;

/**
 * Asks the home tab to undo its last swipe; type 3 means the undo is already paid for.
 */
public class HomeBlackEvent {
    private final int type;

    public HomeBlackEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
