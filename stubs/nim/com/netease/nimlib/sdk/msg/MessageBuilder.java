// Stand-in for the NetEase NIM SDK: makes outgoing messages.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Every factory goes through create, which stamps the account logged in at build time; with nobody
 * logged in fromAccount stays null until sendMessage fills it in.
 */
public class MessageBuilder {

    private static MessageImpl create(String sessionId, SessionTypeEnum type, MsgTypeEnum msgType, String content) {
        MessageImpl m = new MessageImpl(sessionId, type, msgType);
        m.fromAccount = NIMClient.getService(AuthService.class).getAccount();
        m.content = content;
        return m;
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        return create(sessionId, type, MsgTypeEnum.text, text);
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum type) {
        return create(sessionId, type, MsgTypeEnum.tip, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, String content, MsgAttachment attachment) {
        return createCustomMessage(sessionId, type, content, attachment, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, String content,
                                                MsgAttachment attachment, CustomMessageConfig config) {
        MessageImpl m = create(sessionId, type, MsgTypeEnum.custom, content);
        m.attachment = attachment;
        m.config = config;
        return m;
    }

    /** A message that only marks a point in time, as the anchor of a history query. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum type, long time) {
        MessageImpl m = create(sessionId, type, MsgTypeEnum.text, null);
        m.time = time;
        return m;
    }
}
