/*
 * Turns the type of a session's last message into the digest a row shows. Text and tip messages
 * show their own content, with null content becoming an empty string. Each other listed type gets
 * a fixed bracketed label.
 */
package com.netease.nim.uikit.api.model.recent;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * The digest a session row shows when no one else gives one.
 */
public class RecentCustomization {

    public String getDefaultDigest(RecentContact recent) {
        MsgTypeEnum type = recent.getMsgType();
        if (type == MsgTypeEnum.text || type == MsgTypeEnum.tip) {
            return recent.getContent() == null ? "" : recent.getContent();
        } else if (type == MsgTypeEnum.notification) {
            return "[通知消息]";
        } else if (type == MsgTypeEnum.robot) {
            return "[机器人消息]";
        } else if (type == MsgTypeEnum.image) {
            return "[图片]";
        } else if (type == MsgTypeEnum.audio) {
            return "[语音]";
        } else if (type == MsgTypeEnum.video) {
            return "[视频]";
        } else if (type == MsgTypeEnum.location) {
            return "[位置]";
        } else if (type == MsgTypeEnum.file) {
            return "[文件]";
        }
        // Any type not listed above, custom attachments included, ends here.
        return "[自定义消息]";
    }
}
