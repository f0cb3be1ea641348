/*
 * Renders a one-line chat-room tip about a user action, using data from a
 * ChatRoomSimpleTipAttachment. bindContentView hides the base name views, then fills tv_name, the
 * SVIP/VIP flag, the fan badge and tv_tip from the tip's user. It also wires a tap that posts a
 * UserClickEvent on RxBus and a long press that calls doLongClick. When no content is available,
 * the tip text is a fixed phrase chosen by the operation type. Otherwise it is the user's name
 * followed by the content, with the name and an optional styled range colored.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.bean.LiveBaseUser;
import com.netease.nim.uikit.mu.event.UserClickEvent;
import com.netease.nim.uikit.mu.msg.attachment.ChatRoomSimpleTipAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.selmetix.base.utils.RxBus;

public class ChatRoomMsgViewHolderSimpleTip extends ChatRoomMsgViewHolderBase {


    ViewGroup ll_tip;

    TextView tv_tip;
    TextView tv_name;
    ImageView iv_flag;
    TextView tv_fan_flag;

    public ChatRoomMsgViewHolderSimpleTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem() {
        return false;//不居中
    }

    @Override
    protected int getContentResId() {
        return R.layout.live_chatroom_msg_item_simple_tip;
    }

    @Override
    protected void inflateContentView() {
        ll_tip = findViewById(R.id.ll_tip);
        tv_tip = findViewById(R.id.tv_tip);
        tv_name = findViewById(R.id.tv_name);
        iv_flag = findViewById(R.id.iv_flag);
        tv_fan_flag = findViewById(R.id.tv_fan_flag);
    }

    @Override
    protected boolean shouldDisplayNick() {
        return false;
    }

    @Override
    protected void bindContentView() {
        nameTextView.setVisibility(View.GONE);
        nameIconView.setVisibility(View.GONE);

        // Attachments of any other type leave the row's views as they were, so only
        // ChatRoomSimpleTipAttachment is bound.
        MsgAttachment msgAttachment = message.getAttachment();

        if(msgAttachment != null && msgAttachment instanceof ChatRoomSimpleTipAttachment)
        {
            ChatRoomSimpleTipAttachment simpleTipAttachment = (ChatRoomSimpleTipAttachment)msgAttachment;
            final ChatRoomSimpleTipAttachment.SimpleTip simpleTip = simpleTipAttachment.getSimpleTip();
            // Without a tip or a user, listeners, activation, texts and badges are reset, so a
            // reused row shows nothing from the message it held before.
            if(simpleTip == null || simpleTip.getUser() == null){
                ll_tip.setOnClickListener(null);
                ll_tip.setOnLongClickListener(null);
                ll_tip.setActivated(false);
                tv_name.setText("");
                tv_tip.setText("");
                iv_flag.setVisibility(View.GONE);
                tv_fan_flag.setVisibility(View.GONE);
                return ;
            }
            final LiveBaseUser liveBaseUser = simpleTip.getUser();


            // Returning true consumes the long press, so the click listener below does not also
            // fire for it.
            ll_tip.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    doLongClick(liveBaseUser.getUid(),liveBaseUser.getName());
                    return true;
                }
            });


            ll_tip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.out.println("simpleTip.getUser().getUid():"+simpleTip.getUser().getUid() );

                    // The uid is read through simpleTip at tap time, and an empty uid posts
                    // nothing.
                    if(!TextUtils.isEmpty(simpleTip.getUser().getUid()))
                    RxBus.getInstance().post(new UserClickEvent(simpleTip.getUser().getUid()));
                }
            });

            // The fan badge shows for any fan whatever the tier; only its background changes with
            // the tier chosen below.
            boolean buy_server = liveBaseUser.isBuy_server();
            boolean fan = liveBaseUser.isFan();
            tv_fan_flag.setVisibility(fan? View.VISIBLE:View.GONE);

            boolean vip = "1".equals(liveBaseUser.getVip());
            // SVIP is checked before VIP, so a user who is both gets the SVIP look; only this
            // branch activates ll_tip and turns the name white.
            if(buy_server)
            {
                tv_fan_flag.setBackgroundResource(R.drawable.solideff7387_corner2);
                iv_flag.setVisibility(View.VISIBLE);
                // Both flag icons are resolved by drawable name from the app package at runtime.
                int resId = context.getResources().getIdentifier("live_icon_svip", "drawable", context.getPackageName());
                iv_flag.setImageResource(resId);

                ll_tip.setActivated(true);
                tv_name.setTextColor(Color.WHITE);
            }
            else if(vip) {
                tv_fan_flag.setBackgroundResource(R.drawable.solide5d534b_corner2);
                iv_flag.setVisibility(View.VISIBLE);
                int resId = context.getResources().getIdentifier("live_icon_msg_vip", "drawable", context.getPackageName());
                iv_flag.setImageResource(resId);

                ll_tip.setActivated(false);
                tv_name.setTextColor(Color.parseColor("#DEA164"));
            }
            else{
                tv_fan_flag.setBackgroundResource(R.drawable.solide5d534b_corner2);
                // Ordinary users get no flag icon but the same name color as VIP users.
                iv_flag.setVisibility(View.GONE);
                tv_name.setTextColor(Color.parseColor("#DEA164"));

                ll_tip.setActivated(false);
            }

            tv_name.setText(liveBaseUser.getName());

            String operationType = simpleTip.getOperationType();
            // The message's own content wins, and the tip's content is used only when the message
            // has none.
            String content = message.getContent();
            if(TextUtils.isEmpty(content))
                content = simpleTip.getContent();

            // length is the size of the name plus its trailing space, for example 4 for "Ann", so
            // a span from 0 to length colors exactly that prefix.
            String finalStr = liveBaseUser.getName() + " " + content;
            int length = (liveBaseUser.getName() + " ").length();
            // With no content from either source, tv_tip shows a fixed phrase for four known
            // operation types and is cleared for any other; none of these carry the name prefix.
            if(TextUtils.isEmpty(content)){

                if("join".equals(operationType))
                {
                    tv_tip.setText("进入了房间");
                }
                else if("applyJoin".equals(operationType))
                {
                    tv_tip.setText("申请上麦");
                }
                else if("userAgreeInvite".equals(operationType))
                {
                    tv_tip.setText("已同意上麦");
                }
                else if("userRefuseInvite".equals(operationType))
                {
                    tv_tip.setText("已拒绝上麦");
                }
                else
                {
                    tv_tip.setText("");
                }
            }
            else{
                // An unparseable color, or style indices that fall outside finalStr, make
                // Color.parseColor or setSpan throw, and the catch then shows finalStr uncolored.
                try {
                    ChatRoomSimpleTipAttachment.TextStyle textStyle = simpleTip.getStyle();
                    if(textStyle != null){

                        // Example: name "Ann" and content "sent a gift" give finalStr "Ann sent a
                        // gift" and length 4; a style running from 5 to 11 over the content
                        // becomes 9 to 15, coloring "a gift".
                        SpannableString spannableString = new SpannableString(finalStr);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#DEA164")), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        // style indices are relative to the content, which follows the name prefix
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(textStyle.getColor())), textStyle.getStartIndex() + length, textStyle.getEndIndex() + length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        tv_tip.setText(spannableString);
                    }
                    else{
                        // Without a style, only the name prefix is colored.
                        SpannableString spannableString = new SpannableString(finalStr);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#DEA164")), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        tv_tip.setText(spannableString);
                    }
                }
                catch (Exception e)
                {
                    tv_tip.setText(finalStr);
                }

            }
        }
    }


}
