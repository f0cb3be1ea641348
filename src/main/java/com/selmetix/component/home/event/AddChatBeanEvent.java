/*
 * Wraps one ChatReply reference, set by the constructor and replaceable through setChatReply; the
 * getter returns that same object.
 */
package com.selmetix.component.home.event;

import com.selmetix.component.home.bean.ChatReply;

public class AddChatBeanEvent {
    private ChatReply chatReply;

    public AddChatBeanEvent(ChatReply chatReply) {
        this.chatReply = chatReply;
    }

    public ChatReply getChatReply() {
        return chatReply;
    }

    public void setChatReply(ChatReply chatReply) {
        this.chatReply = chatReply;
    }
}
