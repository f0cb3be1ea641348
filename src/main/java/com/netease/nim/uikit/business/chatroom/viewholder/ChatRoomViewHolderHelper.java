/*
 * Reads the sender's display data from a chat-room message's extension, which may be absent. The
 * name falls back to the sender account when the extension or its nick is missing or empty. The
 * avatar is null without an extension.
 */
package com.netease.nim.uikit.business.chatroom.viewholder;

import android.text.TextUtils;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;

/**
 * The sender's name and avatar of a chat-room message.
 */
public class ChatRoomViewHolderHelper {

    /**
     * The sender's chat-room nick, else the sender's account.
     */
    public static String getNameText(ChatRoomMessage message) {
        ChatRoomMessageExtension extension = message.getChatRoomMessageExtension();
        if (extension != null && !TextUtils.isEmpty(extension.getSenderNick())) {
            return extension.getSenderNick();
        }
        return message.getFromAccount();
    }

    public static String getAvatar(ChatRoomMessage message) {
        ChatRoomMessageExtension extension = message.getChatRoomMessageExtension();
        return extension != null ? extension.getSenderAvatar() : null;
    }
}
