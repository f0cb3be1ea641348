/*
 * Reacts to a recalled message by saving a local tip message into the same session. The tip's
 * wording depends on whether this user sent the recalled message or received it. A null
 * notification or message, or one the UIKit's revoke filter says to ignore, leaves the session
 * unchanged.
 */
package com.netease.nim.uikit.api.wrapper;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

/**
 * Puts a recall tip in the session in place of a recalled message, unless the revoke filter keeps
 * that message.
 */
public class NimMessageRevokeObserver implements Observer<RevokeMsgNotification> {

    @Override
    public void onEvent(RevokeMsgNotification notification) {
        if (notification == null || notification.getMessage() == null) {
            return;
        }
        IMMessage message = notification.getMessage();
        // With no filter set, every recall gets a tip.
        if (NimUIKitImpl.getMsgRevokeFilter() != null && NimUIKitImpl.getMsgRevokeFilter().shouldIgnore(message)) {
            return;
        }
        IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
        tip.setContent(message.getDirect() == MsgDirectionEnum.Out ? "你撤回了一条消息" : "对方撤回了一条消息");
        // The tip copies the recalled message's status.
        tip.setStatus(message.getStatus());
        NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
    }
}
