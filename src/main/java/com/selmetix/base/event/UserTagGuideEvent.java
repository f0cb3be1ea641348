package com.selmetix.base.event;

/**
 * Shows the user-tag guide of the given type.
 */
public class UserTagGuideEvent {
    private int type;

    public UserTagGuideEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
