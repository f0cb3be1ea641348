/*
 * Carries the position of a clicked text item, fixed at construction.
 */
package com.mt.marryyou.module.club.event;

public class TextItemClick {
    private int position;

    public TextItemClick(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
