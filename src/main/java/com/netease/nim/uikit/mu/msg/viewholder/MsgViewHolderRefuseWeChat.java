/*
 * Shows a centered notification line, with no read receipt, saying that a request to swap WeChat
 * contacts was declined. The text depends only on the direction: a received message means the
 * other side declined, and a sent one means the user declined.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderRefuseWeChat extends MsgViewHolderBase {

    protected TextView notificationTextView;

    public MsgViewHolderRefuseWeChat(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_notification;
    }

    @Override
    protected void inflateContentView() {
        notificationTextView = (TextView) view.findViewById(R.id.message_item_notification_label);
    }

    @Override
    protected void bindContentView() {
        if (isReceivedMessage()) {
            notificationTextView.setText("对方已拒绝你的交换微信申请");
        } else {
            notificationTextView.setText("你已拒绝对方的交换微信申请");
        }
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
