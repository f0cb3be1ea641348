/*
 * Renders a greeting message as a text bubble topped by a gender image. selfMale is read from the
 * stored user's gender when the holder is created. The left and right background hooks pick the
 * top image: the user's own gender for sent messages and the opposite gender for received ones.
 * The same hooks pick a VIP bubble or the greeting bubble and apply it to the text view.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.SayHiAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.response.MessageRelationResponse;
import com.selmetix.base.utils.UserInfoUtil;

/**
 * 打招呼的消息类型
 */
public class MsgViewHolderSayHi extends MsgViewHolderBase {
    private boolean selfMale = "男".equals(UserRepo.getInstance().getWithSafe(context).getUser().getGender());
    private TextView tvContent;
    private ImageView ivTop;

    public MsgViewHolderSayHi(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.mu_msg_item_say_hi;
    }

    @Override
    protected void inflateContentView() {
        tvContent = (TextView) findViewById(R.id.msg_tv_content);
        ivTop = findViewById(R.id.iv_top);
    }

    @Override
    protected void bindContentView() {
        MsgAttachment attachment = message.getAttachment();
        if (attachment != null && attachment instanceof SayHiAttachment) {
            SayHiAttachment sayHiAttachment = (SayHiAttachment) attachment;
            SayHiAttachment.HiData hiData = sayHiAttachment.getDtData();
            // The greeting data is used without a null check once the attachment type matches.
            tvContent.setText(hiData.getContent());
        }
    }


    @Override
    protected int leftBackground() {
        // The other party's VIP status comes from the cached relation for this session, and a
        // missing relation counts as not VIP.
        MessageRelationResponse.Item item = UserInfoHelper.getRelation(message.getSessionId());
        ivTop.setImageResource(selfMale ? R.drawable.ic_msg_say_hi_top_female : R.drawable.ic_msg_say_hi_top_male);
        boolean vip = item != null && item.getHe_is_svip();
        // The background is applied to the text view here, and 0 is returned in place of a
        // resource id for the caller.
        super.setBackgroundResource(tvContent, vip ? super.leftSVipBackground() : R.drawable.mu_chat_say_hi_bubble);
        return 0;
    }


    @Override
    protected int rightBackground() {
        ivTop.setImageResource(selfMale ? R.drawable.ic_msg_say_hi_top_male : R.drawable.ic_msg_say_hi_top_female);
        // For sent messages the VIP check uses the logged-in user's gold VIP status instead of the
        // relation.
        boolean vip = UserInfoUtil.isGoldVip(context);
        super.setBackgroundResource(tvContent, vip ? super.rightSVipBackground() : R.drawable.mu_chat_say_hi_bubble);
        return 0;
    }
}
