/*
 * Carries only the uid of a user, set after construction.
 */
package com.mt.marryyou.module.main.event;

public class RemoveFirstChatEvent {
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
