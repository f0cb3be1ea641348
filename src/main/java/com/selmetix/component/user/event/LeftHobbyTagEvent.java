package com.selmetix.component.user.event;

/**
 * A tag group on the left was tapped.
 */
public class LeftHobbyTagEvent {

    private int position;

    public LeftHobbyTagEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
