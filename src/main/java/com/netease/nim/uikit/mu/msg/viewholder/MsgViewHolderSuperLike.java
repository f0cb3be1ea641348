/*
 * Shows a super-like message: the attachment text, or the message content when the attachment has
 * no data, plus a top icon and a bubble background. The icon depends on the current user's gender
 * and on the message direction. The background depends on the peer's SVIP relation for received
 * messages and on the user's own gold VIP status for sent ones.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.SuperLikeAttachment;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.response.MessageRelationResponse;
import com.selmetix.base.utils.UserInfoUtil;

public class MsgViewHolderSuperLike extends MsgViewHolderBase {


    private TextView tvContent;
    private ImageView ivTop;

    @Override
    protected int getContentResId() {
        return R.layout.mu_msg_item_super_like;
    }

    public MsgViewHolderSuperLike(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    protected void inflateContentView() {

        tvContent = findViewById(R.id.msg_tv_content);
        ivTop = findViewById(R.id.iv_top);
    }

    @Override
    protected void bindContentView() {
        // The cast assumes the attachment is a SuperLikeAttachment.
        SuperLikeAttachment attachment = (SuperLikeAttachment) message.getAttachment();
        SuperLikeAttachment.Data data = attachment.getData();
        tvContent.setText(data == null ? message.getContent() :data.getText());
        UserInfo userInfo = UserRepo.getInstance().get(context);
        boolean isMan = false;
        // Example: a user whose gender is "女" gets the default icon on received messages and icon
        // a on sent ones. Without user info, isMan stays false and the default icon is used.
        boolean isMyMessage = isReceivedMessage();
        if (userInfo != null && userInfo.getUser() != null) {
            isMan = isMyMessage ? !"女".equals(userInfo.getUser().getGender()) : "女".equals(userInfo.getUser().getGender());
        }
        if (isMan) {
            ivTop.setImageResource(R.drawable.msg_icon_super_like_a);
        } else {
            ivTop.setImageResource(R.drawable.msg_icon_super_like);
        }

    }

    @Override
    protected int leftBackground() {
        // The relation is looked up by the session id, so it describes the peer in this
        // conversation.
        MessageRelationResponse.Item relation = UserInfoHelper.getRelation(message.getSessionId());
        boolean isSVip = relation != null && relation.getHe_is_svip();
        // The background is set directly on tvContent, and 0 is returned to the base class.
        setBackgroundResource(tvContent, isSVip ? super.leftSVipBackground() : R.drawable.mu_chat_say_hi_bubble);
        return 0;
    }

    @Override
    protected int rightBackground() {
        // Sent messages use the current user's own gold VIP status rather than the peer's
        // relation.
        boolean isGoldVip = UserInfoUtil.isGoldVip(context);
        setBackgroundResource(tvContent, isGoldVip ? super.rightSVipBackground() : R.drawable.mu_chat_say_hi_bubble);
        return 0;
    }
}
