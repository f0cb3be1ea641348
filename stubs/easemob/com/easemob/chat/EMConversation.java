// Stand-in for the EaseMob 2.x chat SDK: the messages of one chat, kept in memory.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType {
        Chat, GroupChat, ChatRoom
    }

    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(EMConversationType type) {
        this.type = type;
    }

    public EMConversationType getType() {
        return type;
    }

    public synchronized void addMessage(EMMessage message) {
        messages.add(message);
    }

    /** Only received messages count, and none arrive without the chat server. */
    public int getUnreadMsgCount() {
        return 0;
    }
}
