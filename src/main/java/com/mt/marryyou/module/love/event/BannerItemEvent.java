/*
 * Event carrying a banner item's int position, fixed at construction and read-only.
 */
package com.mt.marryyou.module.love.event;

public class BannerItemEvent {
    private int position;

    public BannerItemEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
