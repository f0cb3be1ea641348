package com.mt.marryyou.common.event;

import com.easemob.chat.EMMessage;

/**
 * A command message received from the chat server.
 */
public class HxCmdEvent {
    private EMMessage message;

    public HxCmdEvent() {
    }

    public HxCmdEvent(EMMessage message) {
        this.message = message;
    }

    public EMMessage getMessage() {
        return message;
    }
}
