/*
 * Event for buying a live show, built from a row position and a source tag; the position is
 * readable through getPosition.
 */
package com.mt.marryyou.module.live.event;

public class BuyLiveEvent {
    private String sourceTag;
    private String uid;
    private int position;

    public BuyLiveEvent(int position, String sourceTag) {
        this.position = position;
        this.sourceTag = sourceTag;
    }

    public String getUid() {
        return uid;
    }

    public int getPosition() {
        return position;
    }
}
