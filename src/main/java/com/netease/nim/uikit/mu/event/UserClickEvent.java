/*
 * An event carrying one uid string, fixed at construction.
 */
package com.netease.nim.uikit.mu.event;

public class UserClickEvent {
    private String uid;

    public UserClickEvent(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
