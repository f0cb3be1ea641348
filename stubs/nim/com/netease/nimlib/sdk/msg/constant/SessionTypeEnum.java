// Stand-in for the NetEase NIM SDK: the kind of a session.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None(-1), P2P(0), Team(1), ChatRoom(10);

    private final int value;

    SessionTypeEnum(int value) {
        this.value = value;
    }

    /** The number that stands for the kind in push payloads. */
    public int getValue() {
        return value;
    }
}
