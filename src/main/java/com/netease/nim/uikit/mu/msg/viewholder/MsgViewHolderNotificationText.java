/*
 * Shows a notification-text message as one line of text with a tinted, underlined action label at
 * the end, plus an optional picture. bindContentView reads the NotificationTextAttachment and
 * builds the styled text with getDisplayText. A tap on the whole text block follows the
 * attachment's route. The left and right bubble backgrounds switch to SVIP variants based on the
 * peer's relation record and on whether the current user is a gold VIP.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaza.base.custom.helper.DomainHelper;
import com.peltaza.base.custom.utils.BannerUtil;
import com.peltaza.libs.imageloader.ILProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.NotificationTextAttachment;
import com.selmetix.base.Router;
import com.selmetix.base.bean.HuoDongInfo;
import com.selmetix.base.bean.RouteBean;
import com.selmetix.base.response.MessageRelationResponse;
import com.selmetix.base.utils.UserInfoUtil;

public class MsgViewHolderNotificationText extends MsgViewHolderBase {

    private ImageView mPicView;
    private LinearLayout ll_text_content;

    TextView nim_message_item_text_body;

    public MsgViewHolderNotificationText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        ll_text_content = (LinearLayout) findViewById(R.id.ll_text_content);
        nim_message_item_text_body = (TextView) findViewById(R.id.nim_message_item_text_body);
        mPicView = (ImageView) findViewById(R.id.mPicView);
    }

    @Override
    protected void bindContentView() {
        NotificationTextAttachment attachment = (NotificationTextAttachment) message.getAttachment();
        NotificationTextAttachment.NotificationText data = attachment.getNotificationText();
        // Without a notification payload the views keep whatever they showed from an earlier bind.
        if (data == null) return;

        nim_message_item_text_body.setText(getDisplayText(data));
        RouteBean route = data.getRoute();
        // The listener sits on the whole text block, so a tap anywhere on it follows the route. A
        // null route makes the tap do nothing.
        ll_text_content.setOnClickListener(v -> {
            if (route == null) return;
            // This one fixed path is handled as an event link: its url is wrapped in a HuoDongInfo
            // and passed to BannerUtil, and a null or empty url does nothing. Every other path
            // goes to Router.
            if ("mu://app/activity/every_day".equals(route.getPath())) {
                String url = route.getUrl();
                if (url != null && !url.equals("")) {
                    HuoDongInfo huoDongInfo = new HuoDongInfo();
                    huoDongInfo.setEvent_url(url);
                    BannerUtil.clickBannerDoType(context, huoDongInfo);
                }
            }else {
                Router.route(context, route);
            }
        });
        if (TextUtils.isEmpty(data.getPic())) {
            mPicView.setVisibility(View.GONE);
            // Clearing the drawable as well as hiding the view stops a picture from an earlier
            // bind from staying attached to it.
            mPicView.setImageResource(0);
        } else {
            mPicView.setVisibility(View.VISIBLE);
            // DomainHelper's changeImageUrl rewrites the image URL before loading, and a small
            // default drawable shows until the image arrives.
            ILProxy.with(context)
                    .placeholder(R.drawable.base_bg_image_default_small)
                    .show(DomainHelper.getDefault().changeImageUrl(data.getPic()), mPicView);
        }
    }


    private SpannableString getDisplayText(NotificationTextAttachment.NotificationText data) {
        String operation_name = "立即查看";
        // The built-in label is used when the payload gives no operation name.
        if (data != null && data.getOperation_name() != null) operation_name = data.getOperation_name();
        String msg = data.getMsg() + " " + operation_name;
        SpannableString spannableString = new SpannableString(msg);
        try {
            // This is where the label starts: msg.length() + 1 - (label length + 1) reduces to
            // msg.length() minus the label length. For example, message "Hi" and label "Go" give
            // "Hi Go", start 3, so both spans cover [3, 5).
            int mOperationIndex = msg.length() + 1 - (operation_name.length() + 1);
            spannableString.setSpan(new UnderlineSpan(), mOperationIndex, msg.length(), 0);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#B38659")), mOperationIndex, msg.length(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannableString;
    }

    @Override
    protected int leftBackground() {
        // Received messages get the SVIP left background only when the session has a relation
        // record that marks the peer as SVIP. Otherwise they get the base background.
        MessageRelationResponse.Item relation = UserInfoHelper.getRelation(message.getSessionId());
        if (relation != null && relation.getHe_is_svip()) {
            return super.leftSVipBackground();
        }
        return super.leftBackground();
    }

    @Override
    protected int rightBackground() {
        // Sent messages get the SVIP right background when the current user is a gold VIP.
        if (UserInfoUtil.isGoldVip(context))
            return super.rightSVipBackground();
        return super.rightBackground();
    }
}
