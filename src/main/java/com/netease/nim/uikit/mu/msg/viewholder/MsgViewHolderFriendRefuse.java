/*
 * Shows a centered notice, with no read receipt, that a friend request was refused. The wording
 * differs between a message from the other side and one sent by the local user.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.event.RefreshFriendStatusEvent;
import com.selmetix.base.utils.RxBus;

public class MsgViewHolderFriendRefuse extends MsgViewHolderBase {

    protected TextView notificationTextView;


    public MsgViewHolderFriendRefuse(BaseMultiItemFetchLoadAdapter adapter) {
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
        if (isReceivedMessage()){
            notificationTextView.setText("对方已拒绝你的好友请求");
        } else {
            notificationTextView.setText("你已拒绝对方的好友请求");
        }
        // Posted on every bind, not once per message. Each time the row is bound again, for
        // example after scrolling, listeners are asked again to refresh friend status.
        RxBus.getInstance().post(new RefreshFriendStatusEvent());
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
