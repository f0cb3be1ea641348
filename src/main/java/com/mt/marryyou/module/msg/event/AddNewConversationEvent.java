/*
 * Event object carrying one username, fixed at construction and read through getUsername.
 */
package com.mt.marryyou.module.msg.event;

public class AddNewConversationEvent {
    private String username;

    public AddNewConversationEvent(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
