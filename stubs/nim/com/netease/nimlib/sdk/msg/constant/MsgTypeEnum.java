// Stand-in for the NetEase NIM SDK: the kind of a message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text, tip, notification, robot, custom
}
