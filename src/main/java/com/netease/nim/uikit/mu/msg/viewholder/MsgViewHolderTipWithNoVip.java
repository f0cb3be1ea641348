/*
 * Shows a centred tip with no head image, nickname, bubble or receipt. It contains the
 * attachment's content followed by a membership prompt whose first four characters are
 * highlighted. Tapping it logs event "bp_148" and opens the VIP centre route with openPage set to
 * 2. The tip is hidden when the content is empty or the current user is a normal VIP.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.libs.performance.Performance;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.TipWithNoVipAttachment;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.utils.UserInfoUtil;

public class MsgViewHolderTipWithNoVip extends MsgViewHolderBase {

    private TextView tv;

    public MsgViewHolderTipWithNoVip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.mu_message_item_tip_with_no_vip;
    }

    @Override
    protected void inflateContentView() {
        tv = findViewById(R.id.tv);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean shouldDisplayNick() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }


    @Override
    protected void bindContentView() {
        // The cast assumes the attachment is a TipWithNoVipAttachment.
        TipWithNoVipAttachment attachment = (TipWithNoVipAttachment) message.getAttachment();
        if (TextUtils.isEmpty(attachment.getContent())) {
            tv.setVisibility(View.GONE);
        } else {
            // The VIP check takes its context from the top activity reported by Performance, not
            // from the holder's context.
            if(UserInfoUtil.isNormalVip(Performance.Companion.get().getTopActivity())){
                tv.setVisibility(View.GONE);
                return;
            }
            tv.setVisibility(View.VISIBLE);
            // A space separates the content from the prompt.
            String text = (attachment.getContent() + " ");
            SpannableString spannableString = new SpannableString(text + "开通会员享受无限畅聊");
            // The span starts where the prompt starts and covers four characters. Example: content
            // "Hi" gives text "Hi ", of length 3, so characters 3 to 7 are coloured.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4D65")), text.length(), text.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spannableString);
            tv.setOnClickListener((view) -> {
                MEvent.onEvent(view.getContext(), "bp_148");
                ARouter.getInstance().build("/user/vip_center_activity").withInt("openPage", 2).navigation();
            });
        }
    }
}
