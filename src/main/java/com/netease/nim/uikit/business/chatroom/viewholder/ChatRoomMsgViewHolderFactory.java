package com.netease.nim.uikit.business.chatroom.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.HashMap;
import java.util.Map;

/**
 * The row classes registered for the custom messages of chat rooms; the app has no chat-room
 * screen of the UIKit, so they are only kept.
 */
public class ChatRoomMsgViewHolderFactory {

    private static final Map<Class<? extends MsgAttachment>, Class<? extends ChatRoomMsgViewHolderBase>> viewHolders = new HashMap<>();

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends ChatRoomMsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

}
