package com.selmetix.base.event;

/**
 * A conversation with this uid was pinned to the top.
 */
public class MsgUseTopEvent {
    private String uid;

    public MsgUseTopEvent(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
