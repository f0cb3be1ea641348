package com.netease.nim.uikit.business.chatroom.viewholder;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * A message row of a chat room; its message carries the sender's chat-room profile.
 */
public abstract class ChatRoomMsgViewHolderBase extends MsgViewHolderBase {

    protected ChatRoomMessage message;

    public ChatRoomMsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        message = (ChatRoomMessage) data;
        super.convert(holder, data, position, isScrolling);
    }

    /**
     * A long press on a member's row; a chat-room screen hosting the rows reacts to it.
     */
    protected void doLongClick(String uid, String name) {
    }
}
