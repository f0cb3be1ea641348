package com.selmetix.component.home.event;

/**
 * A WeChat exchange with a prefecture's user was asked for; carries that user's uid.
 */
public class ExchangeWechatEvent {
    private final String uid;

    public ExchangeWechatEvent(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
