/*
 * An event that wraps one IMMessage reference, fixed at construction, for whoever receives it.
 */
package com.netease.nim.uikit.mu.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class SendGiftMsgEvent {
    private IMMessage message;

    public SendGiftMsgEvent(IMMessage message) {
        this.message = message;
    }

    public IMMessage getMessage() {
        return message;
    }
}
