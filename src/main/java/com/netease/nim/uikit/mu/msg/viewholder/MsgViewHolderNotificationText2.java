/*
 * Shows a notification-text message as plain body text with a separate action TextView that opens
 * the attachment's route. Only the action view reacts to taps. The body gets no spans. The bubble
 * backgrounds switch to SVIP variants from the peer's relation record and from whether the current
 * user is a gold VIP.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.NotificationText2Attachment;
import com.selmetix.base.Router;
import com.selmetix.base.bean.RouteBean;
import com.selmetix.base.response.MessageRelationResponse;
import com.selmetix.base.utils.UserInfoUtil;

public class MsgViewHolderNotificationText2 extends MsgViewHolderBase {
    TextView tv_op;
    TextView nim_message_item_text_body;

    public MsgViewHolderNotificationText2(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text_2;
    }

    @Override
    protected void inflateContentView() {
        tv_op = (TextView) findViewById(R.id.tv_op);
        nim_message_item_text_body = (TextView) findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        NotificationText2Attachment attachment = (NotificationText2Attachment) message.getAttachment();
        NotificationText2Attachment.NotificationText data = attachment.getNotificationText();
        // Without a payload, both text views keep whatever they showed before.
        if (data == null) return;

        nim_message_item_text_body.setText(getDisplayText(data));
        RouteBean route = data.getRoute();
        // The route is captured at bind time, so a tap uses the route of the message bound last.
        // Without a route the tap does nothing.
        tv_op.setOnClickListener(v -> {
            if (route == null) return;
            Router.route(context, route);
        });
        String operation_name = "立即查看 >";
        // The payload's operation name replaces the default label whenever it is non-null, even if
        // it is empty.
        if (data.getOperation_name() != null) operation_name = data.getOperation_name();
        tv_op.setText(operation_name);
    }


    private String getDisplayText(NotificationText2Attachment.NotificationText data) {
        // The body text is shown exactly as sent.
        return data.getMsg();
    }

    @Override
    protected int leftBackground() {
        MessageRelationResponse.Item relation = UserInfoHelper.getRelation(message.getSessionId());
        // The SVIP left background is used only when the session's relation record exists and
        // flags the peer as SVIP.
        if (relation != null && relation.getHe_is_svip()) {
            return super.leftSVipBackground();
        }
        return super.leftBackground();
    }

    @Override
    protected int rightBackground() {
        if (UserInfoUtil.isGoldVip(context))
            return super.rightSVipBackground();
        return super.rightBackground();
    }
}
