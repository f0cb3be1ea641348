/*
 * Renders a chat-room row announcing that one user sent a confession request to another, using
 * data from a ChatRoomConfessionSendAttachment. inflateContentView caches the avatar, decoration,
 * badge and two text views. bindContentView then fills them from the attachment's sender and
 * recipient. When the sender has an avatar decoration, it is shown over the avatar and the VIP
 * badge is hidden; otherwise the badge reflects the sender's SVIP or VIP tier. Tapping the avatar
 * posts a UserClickEvent with the sender's uid on RxBus.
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
import com.netease.nim.uikit.mu.msg.attachment.ChatRoomConfessionSendAttachment;
import com.selmetix.base.utils.AvatarUtil;
import com.selmetix.base.utils.RxBus;
import com.selmetix.view.util.TextUtil;

public class ChatRoomMsgViewHolderConfessionSend extends ChatRoomMsgViewHolderBase {


    ImageView iv_avatar;
    ImageView iv_vip;
    ImageView iv_avatar_deco;

    TextView tv_1;
    TextView tv_2;

    public ChatRoomMsgViewHolderConfessionSend(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem() {
        return false;//不居中
    }

    @Override
    protected int getContentResId() {
        return R.layout.live_chatroom_msg_item_confession_send;
    }

    @Override
    protected void inflateContentView() {
        // Views are looked up once here and kept in fields, so bindContentView can reuse them for
        // every message bound to this holder.
        iv_avatar = findViewById(R.id.iv_avatar);
        iv_vip = findViewById(R.id.iv_vip);
        tv_1 = findViewById(R.id.tv_1);
        tv_2 = findViewById(R.id.tv_2);
        iv_avatar_deco = findViewById(R.id.iv_avatar_deco);
    }

    @Override
    protected boolean shouldDisplayNick() {
        return false;
    }

    @Override
    protected void bindContentView() {
        // The base class's name views are hidden because the sender's name is written into tv_1
        // instead.
        nameTextView.setVisibility(View.GONE);
        nameIconView.setVisibility(View.GONE);

        String content = message.getContent();

        // The cast assumes this holder is only bound to confession-send messages; a null
        // attachment ends binding here.
        ChatRoomConfessionSendAttachment attachment = (ChatRoomConfessionSendAttachment)message.getAttachment();
        if(attachment == null)
            return;

        LiveBaseUser sendUser = attachment.getConfessionSend().getSendUser();
        LiveBaseUser toUser = attachment.getConfessionSend().getToUser();
        if(sendUser==null || toUser==null)
            return ;

        // A null or empty decoration URL counts as no decoration, and this flag is reused further
        // down to decide whether the VIP badge may show.
        boolean hasAvatarDeco = !TextUtils.isEmpty(sendUser.getAvatarDeco());
        if(!hasAvatarDeco)
            iv_avatar_deco.setVisibility(View.GONE);
        else {
            iv_avatar_deco.setVisibility(View.VISIBLE);
            ILProxy.with(context).show(sendUser.getAvatarDeco(), iv_avatar_deco);
        }
        // The placeholder is chosen from the sender's gender and shown while the avatar loads, or
        // in its place.
        int defaultAvatarResId =  AvatarUtil.getAvatarPlaceholder(sendUser.getGender(),true);
        ILProxy.with(context).placeholder(defaultAvatarResId).show(sendUser.getAvatar(), iv_avatar);

        String sendName = sendUser.getName();

        StringBuilder sb = new StringBuilder();
        int wordCount = TextUtil.getWordCount(sendName);

        System.out.println("Confesion wordCount:"+wordCount);

        // shorten both names until they fit in 12 words
        while(TextUtil.getWordCount(sendName) > 12){
            // Each pass drops the last two characters and counts again, so the loop ends once
            // TextUtil.getWordCount reports 12 or fewer.
            sendName = sendName.substring(0,sendName.length()-1-1);
        }

        // The recipient's name is trimmed the same way as the sender's before both go into one
        // line.
        String toName = toUser.getName();
        while(TextUtil.getWordCount(toName) > 12){
            toName = toName.substring(0,toName.length()-1-1);
        }
        // For sender A and recipient B, tv_1 reads "A 向 B 发出了", and tv_2 carries the fixed request
        // label.
        sb.append(sendName).append(" 向 ").append(toName).append(" 发出了");

        tv_1.setText(sb.toString());
        tv_2.setText("表白请求");

        // A decorated avatar replaces the badge entirely; without one, SVIP is checked before VIP,
        // and a user with neither gets no badge.
        if(hasAvatarDeco)
        {
            iv_vip.setVisibility(View.GONE);
        }
        else {
            if (sendUser.isBuy_server()) {//svip
                iv_vip.setVisibility(View.VISIBLE);
                // The SVIP icon is resolved by drawable name from the app package at runtime
                // rather than through R.
                int resId = context.getResources().getIdentifier("live_icon_svip", "drawable", context.getPackageName());
                iv_vip.setImageResource(resId);
            } else if (isVip(sendUser)) {//vip
                iv_vip.setImageResource(R.drawable.live_icon_msg_vip);
                iv_vip.setVisibility(View.VISIBLE);
            } else {
                iv_vip.setVisibility(View.GONE);
            }
        }

        // sendUser is captured by the listener, so a tap reports the sender of the message bound
        // when the listener was set.
        iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sendUser != null && !TextUtils.isEmpty(sendUser.getUid()))
                    RxBus.getInstance().post(new UserClickEvent(sendUser.getUid()));
            }
        });

    }

    /**
     * Only the string "1" counts as VIP; a null user or any other value, including null, yields
     * false.
     */
    public boolean isVip(LiveBaseUser user) {
        if(user == null)
            return false;
        return "1".equals(user.getVip());
    }


}
