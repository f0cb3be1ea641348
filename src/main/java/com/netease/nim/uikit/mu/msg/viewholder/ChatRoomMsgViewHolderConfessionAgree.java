/*
 * Draws a row announcing that a confession between two users was accepted. The row shows both
 * avatars with gender placeholders, a combined name line and a fixed caption. bindContentView
 * hides the base name views, reads the sender and recipient from the attachment, and binds nothing
 * further if either user is missing. Tapping an avatar posts a UserClickEvent for that user's uid
 * on RxBus.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaza.libs.imageloader.ILProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.bean.LiveBaseUser;
import com.netease.nim.uikit.mu.event.UserClickEvent;
import com.netease.nim.uikit.mu.msg.attachment.ChatRoomConfessionAgreeAttachment;
import com.selmetix.base.utils.AvatarUtil;
import com.selmetix.base.utils.RxBus;
import com.selmetix.view.util.TextUtil;

public class ChatRoomMsgViewHolderConfessionAgree extends ChatRoomMsgViewHolderBase {

    /**
     * Views ending in _1 belong to the sender and views ending in _2 to the recipient.
     */
    ImageView iv_avatar_1, iv_avatar_2;
    TextView tv_1, tv_2;

    public ChatRoomMsgViewHolderConfessionAgree(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.live_chatroom_msg_item_confession_agree;
    }

    @Override
    protected void inflateContentView() {
        iv_avatar_1 = findViewById(R.id.iv_avatar_1);
        iv_avatar_2 = findViewById(R.id.iv_avatar_2);
        tv_1 = findViewById(R.id.tv_1);
        tv_2 = findViewById(R.id.tv_2);
    }

    @Override
    protected void bindContentView() {
        // The row shows both names itself, so the base name and icon are hidden on every bind.
        nameTextView.setVisibility(View.GONE);
        nameIconView.setVisibility(View.GONE);
        // The cast throws ClassCastException for any other attachment type. A null attachment
        // skips binding, which leaves the views as they were.
        ChatRoomConfessionAgreeAttachment attachment = (ChatRoomConfessionAgreeAttachment) message.getAttachment();
        if (attachment != null) {
            final LiveBaseUser sendUser = attachment.getConfessionAgree().getSendUser();
            final LiveBaseUser toUser = attachment.getConfessionAgree().getToUser();
            if (sendUser != null && toUser != null) {
                // An empty gender falls back to the placeholder for the fixed gender string "男".
                if (TextUtils.isEmpty(sendUser.getGender())) {
                    ILProxy.with(context)
                            .placeholder(AvatarUtil.getAvatarPlaceholder("男", true))
                            .show(sendUser.getAvatar(), iv_avatar_1);
                } else {
                    ILProxy.with(context)
                            .placeholder(AvatarUtil.getAvatarPlaceholder(sendUser.getGender(), true))
                            .show(sendUser.getAvatar(), iv_avatar_1);
                }
                if (TextUtils.isEmpty(toUser.getGender())) {
                    ILProxy.with(context)
                            .placeholder(AvatarUtil.getAvatarPlaceholder("男", true))
                            .show(toUser.getAvatar(), iv_avatar_2);
                } else {
                    ILProxy.with(context)
                            .placeholder(AvatarUtil.getAvatarPlaceholder(toUser.getGender(), true))
                            .show(toUser.getAvatar(), iv_avatar_2);
                }

                StringBuilder sbName1 = new StringBuilder();
                String senderName = sendUser.getName();
                // Each pass drops the last two characters until TextUtil.getWordCount reports 12
                // or fewer. For example, a name counted at 14 loses two characters per pass until
                // its count is 12 or less.
                while (TextUtil.getWordCount(senderName) > 12) {
                    senderName = senderName.substring(0, senderName.length() - 1 - 1);
                }

                String recipientName = toUser.getName();
                while (TextUtil.getWordCount(recipientName) > 12) {
                    recipientName = recipientName.substring(0, recipientName.length() - 1 - 1);
                }

                // The result reads "sender & recipient", with the fixed caption on the second
                // line.
                sbName1.append(senderName).append(" & ").append(recipientName);
                tv_1.setText(sbName1.toString());
                tv_2.setText("通过直播表白成功");


                // The listeners are replaced on every bind and capture this message's final users.
                // An empty uid posts nothing.
                iv_avatar_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sendUser != null && !TextUtils.isEmpty(sendUser.getUid())) {
                            UserClickEvent event = new UserClickEvent(sendUser.getUid());
                            RxBus.getInstance().post(event);
                        }
                    }
                });
                iv_avatar_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (toUser != null && !TextUtils.isEmpty(toUser.getUid())) {
                            UserClickEvent event = new UserClickEvent(toUser.getUid());
                            RxBus.getInstance().post(event);
                        }
                    }
                });

            }

        }
    }

    @Override
    protected boolean shouldDisplayNick() {
        return false;
    }

    /**
     * Returns false for isMiddleItem for this row type.
     */
    @Override
    protected boolean isMiddleItem() {
        return false;
    }
}
