/*
 * Renders a gift message as a text bubble beside the gift picture. A received gift aligns left and
 * shows iv_gift_right; a sent gift aligns right and shows iv_gift_left. The SVIP bubble is used
 * for the other user's status on received messages and the local user's on sent ones.
 * bindContentView applies the layout first, then loads the picture and builds the colored label.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaza.base.custom.helper.DomainHelper;
import com.peltaza.libs.imageloader.ILProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.SimpleGiftAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.selmetix.base.response.MessageRelationResponse;
import com.selmetix.base.utils.UserInfoUtil;

public class MsgViewHolderGift extends MsgViewHolderBase {

    TextView tv_desc;
    ImageView iv_gift_left;
    ImageView iv_gift_right;

    public MsgViewHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.mu_message_item_send_gift;
    }

    @Override
    protected void inflateContentView() {
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        iv_gift_left = (ImageView) findViewById(R.id.iv_gift_left);
        iv_gift_right = (ImageView) findViewById(R.id.iv_gift_right);
    }

    /**
     * Runs on every bind because a recycled holder may have shown the opposite direction. Each
     * branch sets both image visibilities and the background.
     */
    private void layoutDirection() {
        LinearLayout body = (LinearLayout) view.findViewById(R.id.message_item_body);
        if (isReceivedMessage()) {
            setGravity(body, Gravity.LEFT);
            iv_gift_right.setVisibility(View.VISIBLE);
            iv_gift_left.setVisibility(View.GONE);
            MessageRelationResponse.Item item = UserInfoHelper.getRelation(message.getSessionId());
            // When the session has no relation item, the other user counts as not SVIP.
            boolean isHeSvip = item != null && item.getHe_is_svip();
            super.setBackgroundResource(tv_desc, isHeSvip ? super.leftSVipBackground() : super.leftBackground());
        } else {
            setGravity(body, Gravity.RIGHT);
            iv_gift_left.setVisibility(View.VISIBLE);
            iv_gift_right.setVisibility(View.GONE);
            super.setBackgroundResource(tv_desc, UserInfoUtil.isGoldVip(context) ? super.rightSVipBackground() : super.rightBackground());
        }
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected void bindContentView() {
        layoutDirection();
        MsgAttachment attachment = message.getAttachment();
        if (attachment != null) {
            // The cast assumes every non-null attachment on this view type is a
            // SimpleGiftAttachment. A null gift leaves the previous picture and text in place.
            SimpleGiftAttachment giftAttachment = (SimpleGiftAttachment) attachment;
            SimpleGiftAttachment.Gift gift = giftAttachment.getGift();
            if (gift != null) {
                // Both views load the same picture; only the one made visible by layoutDirection
                // shows.
                ILProxy.with(context).show(DomainHelper.getDefault().changeImageUrl(gift.getPic()), iv_gift_left);
                ILProxy.with(context).show(DomainHelper.getDefault().changeImageUrl(gift.getPic()), iv_gift_right);
                tv_desc.setText(getDisplayText(gift));
            }
        }
    }

    private SpannableString getDisplayText(SimpleGiftAttachment.Gift gift) {
        int num = gift.getNum() == 0 ? 1 : gift.getNum();
        // Sent and received messages get the same text.
        String giftName = !isReceivedMessage() ? "赠送" + gift.getTitle() + "x" + num : "赠送" + gift.getTitle() + "x" + num;
        SpannableString styledText = new SpannableString(giftName);
        // The span starts at index 2, just past the two-character prefix, and covers the title.
        // For example, title Rose with num 0 builds the prefix plus Rosex1, and the span colors
        // indices 2 up to 6 exclusive, which is Rose.
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#C4A483")), 2, 2 + gift.getTitle().length(), 0);
        return styledText;
    }
}
