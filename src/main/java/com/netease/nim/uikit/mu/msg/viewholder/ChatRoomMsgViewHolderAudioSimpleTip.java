/*
 * Renders a chat-room simple tip row: a user name plus a content line inside a tip box.
 * inflateContentView looks up the views and saves the layout's tip text colors and box background.
 * bindContentView, run for each message, restores those defaults before applying any style from
 * the attachment. A click on the box posts a UserClickEvent on RxBus for the user's uid, and a
 * long click passes uid and name to doLongClick from the base class.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.bean.LiveBaseUser;
import com.netease.nim.uikit.mu.event.UserClickEvent;
import com.netease.nim.uikit.mu.msg.attachment.ChatRoomAudioSimpleTipAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.RxBus;

public class ChatRoomMsgViewHolderAudioSimpleTip extends ChatRoomMsgViewHolderBase {


    ViewGroup ll_tip;
    TextView tv_tip;
    /**
     * Layout-defined colors, kept so that a recycled row can drop a color applied by an earlier
     * message.
     */
    private ColorStateList defaultTipColors;
    /**
     * Layout-defined background, kept for the same reset as the text colors.
     */
    private Drawable defaultTipBackground;

    TextView tv_name;
    ImageView iv_flag;
    TextView tv_fan_flag;

    public ChatRoomMsgViewHolderAudioSimpleTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.live_chatroom_msg_item_audio_simple_tip;
    }

    @Override
    protected void inflateContentView() {
        ll_tip = findViewById(R.id.ll_tip);
        tv_tip = findViewById(R.id.tv_tip);
        defaultTipColors = tv_tip.getTextColors();
        defaultTipBackground = ll_tip.getBackground();

        tv_name = findViewById(R.id.tv_name);
        iv_flag = findViewById(R.id.iv_flag);
        tv_fan_flag = findViewById(R.id.tv_fan_flag);

    }

    @Override
    protected void bindContentView() {
        // The row shows its own tv_name, so the base class name view and icon are hidden.
        nameTextView.setVisibility(View.GONE);
        nameIconView.setVisibility(View.GONE);

        MsgAttachment messageAttachment = message.getAttachment();
        // Returns before any listener or text is set when the attachment is of another type, or
        // when it lacks a tip or a user.
        if (messageAttachment == null || !(messageAttachment instanceof ChatRoomAudioSimpleTipAttachment))
            return;
        ChatRoomAudioSimpleTipAttachment customAttachment = (ChatRoomAudioSimpleTipAttachment) messageAttachment;
        ChatRoomAudioSimpleTipAttachment.SimpleTip simpleTip = customAttachment.getSimpleTip();
        if (simpleTip == null || simpleTip.getUser() == null) {
            return;
        }
        LiveBaseUser liveBaseUser = simpleTip.getUser();

        // Listeners are replaced on every bind so they capture the current message's user.
        ll_tip.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                doLongClick(liveBaseUser.getUid(), liveBaseUser.getName());
                return true;
            }
        });

        ll_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the user again at click time. A null or empty uid posts nothing.
                if (!TextUtils.isEmpty(simpleTip.getUser().getUid())) {
                    RxBus.getInstance().post(new UserClickEvent(simpleTip.getUser().getUid()));
                }
            }
        });


        //用户信息
        tv_name.setText(liveBaseUser.getName());
        //内容信息
        String spanStr = simpleTip.getContent();
        tv_tip.setText(spanStr);

        ChatRoomAudioSimpleTipAttachment.TextStyle textStyle = simpleTip.getStyle();
        // Defaults must be restored first because rows are recycled. Otherwise a styled message
        // followed by an unstyled one would keep the old color and gradient.
        tv_tip.setTextColor(defaultTipColors);
        ll_tip.setBackground(defaultTipBackground);
        if (textStyle != null) {
            // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB, for example #FFFFFF
            // for white. An invalid string throws IllegalArgumentException, which is not caught
            // here.
            int textColor = Color.parseColor(textStyle.getContent_color());
            tv_tip.setTextColor(textColor);

            ChatRoomAudioSimpleTipAttachment.BgColor mBgColor = textStyle.getBg_color();
            if (mBgColor != null) {
                int StartColor = Color.parseColor(mBgColor.getStart_color());
                int EndColor = Color.parseColor(mBgColor.getEnd_color());
                int[] gradientColors = {StartColor, EndColor};
                // Rounded rectangle fading from start_color on the left to end_color on the right.
                // Its 8dp corner radius is converted through DisplayUtil.dip2px.
                GradientDrawable gradientBackground = new GradientDrawable();
                gradientBackground.setShape(GradientDrawable.RECTANGLE);
                gradientBackground.setColors(gradientColors);
                gradientBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                gradientBackground.setCornerRadius(DisplayUtil.dip2px(context, 8.0F));// 圆角半径
                gradientBackground.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                ll_tip.setBackground(gradientBackground);
            }
        }
    }

    /**
     * The base class shows no nickname, because this row draws its own name.
     */
    @Override
    protected boolean shouldDisplayNick() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return false;
    }
}
