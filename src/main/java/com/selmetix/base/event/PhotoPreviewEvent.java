/*
 * Wraps one int position fixed at construction; any value, negatives included, is accepted.
 */
package com.selmetix.base.event;

public class PhotoPreviewEvent {
    private int position;
    public PhotoPreviewEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
