/*
 * Renders a WeChat-exchange custom message as a left-aligned card with the peer's avatar, a WeChat
 * ID and a notice label, and lets the user copy that ID. inflateContentView caches the card's
 * views once. bindContentView reads the attachment's WeChat data and picks the ID and notice from
 * the agree status and the message direction. It then wires click handlers that all lead to
 * copyWeChat, which writes to a clipboard fetched during the first bind.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.app.Activity;
import android.content.Context;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.SessionHelper;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.mu.msg.attachment.AgreeWeChatAttachment;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.utils.UserInfoUtil;

public class MsgViewHolderAgreeWeChat extends MsgViewHolderBase {

    ViewGroup ll_copy_wx;
    TextView tv_copy_wx;
    TextView tv_vip;
    TextView tv_wechat;
    LinearLayout ll;
    TextView tv_notification_label;
    /**
     * Fetched from the system service on the first bind, then reused by later binds and by
     * copyWeChat.
     */
    ClipboardManager clipboard;
    com.netease.nim.uikit.common.ui.imageview.HeadImageView iv_ava_left;
    com.netease.nim.uikit.common.ui.imageview.HeadImageView iv_ava_right;

    public MsgViewHolderAgreeWeChat(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Read receipts, centered layout and the standard bubble are all off for this card; the ll
     * background set in bindContentView takes the bubble's place.
     */
    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected int getContentResId() {
        return R.layout.mu_message_item_show_wechat;
    }

    @Override
    protected void inflateContentView() {
        ll_copy_wx = view.findViewById(R.id.ll_copy_wx);
        tv_copy_wx = view.findViewById(R.id.tv_copy_wx);
        tv_vip = view.findViewById(R.id.tv_vip);
        tv_wechat = view.findViewById(R.id.tv_wechat);
        ll = view.findViewById(R.id.ll);
        tv_notification_label = view.findViewById(R.id.tv_wechat_notification_label);
    }

    @Override
    protected void bindContentView() {
        UserRepo.getInstance().get(context);
        if (clipboard == null) {
            clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        AgreeWeChatAttachment agreeWeChatAttachment = (AgreeWeChatAttachment) message.getAttachment();
        AgreeWeChatAttachment.WeChat weChat = agreeWeChatAttachment.getWeChat();
        // Without WeChat data the bind stops before touching any view, so the views keep whatever
        // a previously bound message left in them.
        if (weChat == null) return;
        LinearLayout message_item_body = view.findViewById(R.id.message_item_body);
        boolean status = weChat.isStatus();
        // The label is made visible up front and hidden again only in the agreed branch below.
        tv_notification_label.setVisibility(View.VISIBLE);
        // The left avatar is used and the right one hidden whatever the direction, so this card
        // always sits on the left side.
        HeadImageView myHeadImageView = avatarLeft;
        myHeadImageView.setVisibility(View.VISIBLE);
        myHeadImageView.setOnClickListener(v -> {
            SessionHelper.clickUserAvatar(context, message);
        });
        avatarRight.setVisibility(View.GONE);
        System.out.println("AgreeWeChat bindContentView");
        ll.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
        // Three cases pick the shown ID: agreed status shows the receiver's ID, a received message
        // that is not agreed shows the sender's ID, and a sent message that is not agreed shows
        // the receiver's ID.
        if (status) {
            //同意
            setGravity(message_item_body, Gravity.LEFT);
            String sender_wechat = weChat.getReceiver_wechat();
            tv_wechat.setText(sender_wechat);
            tv_notification_label.setVisibility(View.GONE);
            tv_notification_label.setText("你已同意了对方的交换微信申请");
            myHeadImageView.loadBuddyAvatar(message.getSessionId());
        } else if (isReceivedMessage()) {
            setGravity(message_item_body, Gravity.LEFT);
            String receiver_wechat = weChat.getSender_wechat();
            tv_wechat.setText(receiver_wechat);
            tv_notification_label.setText("对方同意了你的交换微信申请");
            // This branch loads the avatar from the message itself, while the other two branches
            // load it by session ID.
            myHeadImageView.loadBuddyAvatar(message);

        } else {
            setGravity(message_item_body, Gravity.LEFT);
            String sender_wechat = weChat.getReceiver_wechat();
            tv_wechat.setText(sender_wechat);
            tv_notification_label.setText("你已同意了对方的交换微信申请");
            myHeadImageView.loadBuddyAvatar(message.getSessionId());
        }

        // The copy button is gated on ID authentication: status 1 or 2 copies the ID, and any
        // other value opens the ID-auth screen instead.
        ll_copy_wx.setOnClickListener(v -> {
            //需要身份证认证
            UserInfo user = UserRepo.getInstance().get(context);
            int idAuthStatus = UserInfoUtil.getIdAuthStatus(user);
            if (idAuthStatus == 1 || idAuthStatus == 2) {
                copyWeChat(weChat);
            } else {
                ARouter.getInstance().build("/user/id_number_auth_activity").navigation();
            }
        });
        // Tapping the VIP label or the ID text copies straight away, without the ID-auth check the
        // copy button applies.
        tv_vip.setOnClickListener(v -> {
            copyWeChat(weChat);
        });
        tv_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyWeChat(weChat);
            }
        });
    }

    /**
     * Opens the VIP center screen with openPage set to 2.
     */
    private void showVipDialog() {
        ARouter.getInstance().build("/user/vip_center_activity")
                .withInt("openPage", 2)
                .navigation();
    }

    /**
     * The value copied matches the one shown: agreed or sent messages copy getReceiver_wechat
     * and other received ones copy getSender_wechat.
     */
    private void copyWeChat(AgreeWeChatAttachment.WeChat weChat) {
        // The analytics event fires before the clipboard write, so it is logged even when the copy
        // then fails.
        MEvent.onEvent(context,"bp_53");//复制微信
        try {
            if (weChat.isStatus() || !isReceivedMessage()) {
                clipboard.setText(weChat.getReceiver_wechat());
            } else {
                clipboard.setText(weChat.getSender_wechat());
            }
            // The toast casts context to Activity; a failed cast or clipboard error lands in the
            // catch below and is only printed, so no toast appears.
            ToastUtil2.showToast((Activity) context, "已复制到剪切板");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
