package com.selmetix.component.user.event;

/**
 * Asks to delete the photo at position, whose URL is path.
 */
public class PhotoRemoveEditEvent {

    private int position;
    private String path;

    public PhotoRemoveEditEvent(int position, String path) {
        this.position = position;
        this.path = path;
    }

    public int getPosition() {
        return position;
    }

    public String getPath() {
        return path;
    }
}
