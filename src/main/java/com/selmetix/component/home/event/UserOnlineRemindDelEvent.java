/*
 * Carries a uid string, fixed at construction and read through getUid.
 */
package com.selmetix.component.home.event;

public class UserOnlineRemindDelEvent {
    private String uid;

    public UserOnlineRemindDelEvent(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
