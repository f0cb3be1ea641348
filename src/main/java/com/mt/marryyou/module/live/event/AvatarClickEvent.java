/*
 * Event carrying the uid of a tapped avatar, set once at construction.
 */
package com.mt.marryyou.module.live.event;

public class AvatarClickEvent {
    private String uid;

    public AvatarClickEvent(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
