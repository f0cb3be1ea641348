package com.selmetix.component.msg.event;

/**
 * A tap on the row at position of a user list.
 */
public class ItemClickEvent {
    private final int position;

    public ItemClickEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
