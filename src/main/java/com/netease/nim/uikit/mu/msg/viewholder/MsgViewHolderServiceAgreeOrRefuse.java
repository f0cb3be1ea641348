/*
 * Shows a centered notification, with no read receipt, that a service was refused or agreed to.
 * The wording is chosen from the attachment's status and the message direction. Refusals ask the
 * parties to confirm the service time again.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.ServiceAgreeOrRefuseAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class MsgViewHolderServiceAgreeOrRefuse extends MsgViewHolderBase {

    protected TextView notificationTextView;

    public MsgViewHolderServiceAgreeOrRefuse(BaseMultiItemFetchLoadAdapter adapter) {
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

    /**
     * Held in a field and overwritten only when the attachment carries data. Otherwise the value
     * from this holder's previous bind, initially 0, decides the text.
     */
    private int status = 0;//0拒绝，1同意

    @Override
    protected void bindContentView() {
        MsgAttachment attachment = message.getAttachment();
        if (attachment != null && attachment instanceof ServiceAgreeOrRefuseAttachment) {
            ServiceAgreeOrRefuseAttachment serviceAgreeOrRefuseAttachment = (ServiceAgreeOrRefuseAttachment) attachment;
            ServiceAgreeOrRefuseAttachment.ServiceAgreeOrRefuse serviceAgreeOrRefuse = serviceAgreeOrRefuseAttachment.getmExchangeAgreeOrService();
            if (serviceAgreeOrRefuse != null) {
                status = serviceAgreeOrRefuse.getStatus();
            }
        }

        // Only 0 reads as a refusal; any other status, not just 1, is shown as agreement.
        if (status == 0) {
            // A received message means the other side acted, and a sent one means the user did.
            if (isReceivedMessage()) {
                notificationTextView.setText("对方已拒绝服务，请再次确认服务时间");
            } else {
                notificationTextView.setText("你已拒绝服务，请和主播再次确认时间");
            }
        } else {
            if (isReceivedMessage()) {
                notificationTextView.setText("对方已同意了本次服务");
            } else {
                notificationTextView.setText("您已同意了本次服务");
            }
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
