/*
 * Draws a row announcing that one user refused another's confession. The row shows only the
 * refusing recipient's avatar and badge, plus a line naming both users. bindContentView hides the
 * base name views and reads both users from the attachment. When either user is missing, it clears
 * the row's views and the avatar listener; otherwise it fills them. Tapping the avatar posts a
 * UserClickEvent for the recipient's uid on RxBus.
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
import com.netease.nim.uikit.mu.msg.attachment.ChatRoomConfessionRefuseAttachment;
import com.selmetix.base.utils.AvatarUtil;
import com.selmetix.base.utils.RxBus;
import com.selmetix.view.util.TextUtil;

public class ChatRoomMsgViewHolderConfessionRefuse extends ChatRoomMsgViewHolderBase {

    /**
     * iv_avatar shows the recipient, and iv_vip shows that user's membership badge.
     */
    ImageView iv_avatar, iv_vip;
    TextView tv_1, tv_2;

    public ChatRoomMsgViewHolderConfessionRefuse(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.live_chatroom_msg_item_confession_refuse;
    }

    @Override
    protected void inflateContentView() {
        iv_avatar = findViewById(R.id.iv_avatar);
        iv_vip = findViewById(R.id.iv_vip);
        tv_1 = findViewById(R.id.tv_1);
        tv_2 = findViewById(R.id.tv_2);
    }

    @Override
    protected void bindContentView() {
        // The row shows both names in its own text, so the base name and icon are hidden on every
        // bind.
        nameTextView.setVisibility(View.GONE);
        nameIconView.setVisibility(View.GONE);
        // The cast throws ClassCastException for any other attachment type. A null attachment
        // skips binding entirely.
        ChatRoomConfessionRefuseAttachment attachment = (ChatRoomConfessionRefuseAttachment) message.getAttachment();
        if (attachment != null) {
            // Rows whose attachment lacks either user are left blank.
            final LiveBaseUser toUser = attachment.getConfessionRefuse().getToUser();
            final LiveBaseUser sendUser = attachment.getConfessionRefuse().getSendUser();
            // Clearing the text, badge, image and listener stops a reused row from showing an
            // earlier message's users or opening their profile.
            if (toUser == null || sendUser == null) {
                tv_1.setText(null);
                tv_2.setText(null);
                iv_vip.setVisibility(View.GONE);
                iv_avatar.setImageDrawable(null);
                iv_avatar.setOnClickListener(null);
                return;
            }
            // The gender is passed as is. Unlike the accepted-confession row, an empty gender gets
            // no fixed default here.
            ILProxy.with(context)
                    .placeholder(AvatarUtil.getAvatarPlaceholder(toUser.getGender(), true))
                    .show(toUser.getAvatar(), iv_avatar);

            StringBuilder sbName1 = new StringBuilder();

            String senderName = sendUser.getName();
            // Each pass drops the last two characters until TextUtil.getWordCount reports 12 or
            // fewer.
            while (TextUtil.getWordCount(senderName) > 12) {
                senderName = senderName.substring(0, senderName.length() - 1 - 1);
            }

            String recipientName = toUser.getName();
            while (TextUtil.getWordCount(recipientName) > 12) {
                recipientName = recipientName.substring(0, recipientName.length() - 1 - 1);
            }

            // The text reads "<recipient> 拒绝了 <sender>" followed by "表白".
            sbName1.append(recipientName).append(" 拒绝了 ").append(senderName);
            tv_1.setText(sbName1.toString());
            tv_2.setText("表白");


            // Badge precedence: buy_server wins first, using a drawable looked up by name in the
            // app package. A vip value of "1" gets the regular icon, and anyone else has the badge
            // hidden. A user with both buy_server and vip "1" gets the first icon.
            if (toUser.isBuy_server()) {
                iv_vip.setVisibility(View.VISIBLE);
                int resId = context.getResources().getIdentifier("live_icon_svip", "drawable", context.getPackageName());
                iv_vip.setImageResource(resId);
            } else if (isVip(toUser)) {
                //普通vip
                iv_vip.setImageResource(R.drawable.live_icon_msg_vip);
                iv_vip.setVisibility(View.VISIBLE);
            } else {
                iv_vip.setVisibility(View.GONE);
            }

            // The listener captures the final recipient and posts nothing when the uid is empty.
            iv_avatar.setOnClickListener(new View.OnClickListener() {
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

    @Override
    protected boolean shouldDisplayNick() {
        return false;
    }

    /**
     * Only the exact string "1" counts as VIP; a null user returns false.
     */
    public boolean isVip(LiveBaseUser user) {
        if (user == null) {
            return false;
        }
        return "1".equals(user.getVip());
    }

    @Override
    protected boolean isMiddleItem() {
        return false;
    }
}
