/*
 * Event carrying an EMMessage in a public, mutable field that the constructor sets.
 */
package com.mt.marryyou.module.msg.event;

import com.easemob.chat.EMMessage;

public class AgreeExchangeWxEvent {
    public EMMessage message;

    public AgreeExchangeWxEvent(EMMessage message) {
        this.message = message;
    }
}
