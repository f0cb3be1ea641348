/*
 * Draws a chat-room text row. The text and the sender's profile come from a custom audio-text
 * attachment, and the row falls back to the plain message content when the attachment gives no
 * text. bindContentView first installs the long-press listeners, then reads the attachment data,
 * fills the profile views through inflateInfo, and finally renders the text with emoticon spans
 * and clickable links. The baseUser field links binding to the long-press listeners: the listeners
 * read it when the press happens, so they act on whatever user was last stored. The overrides at
 * the end turn off the base nick, bubble and head image, because the row's own layout draws these.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaza.libs.imageloader.ILProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.ait.ChatRoomMemberAitHelper;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomViewHolderHelper;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.TypeTransformer;
import com.netease.nim.uikit.mu.bean.LiveBaseUser;
import com.netease.nim.uikit.mu.event.UserClickEvent;
import com.netease.nim.uikit.mu.msg.attachment.ChatRoomAudioTextAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.selmetix.base.utils.AbodeFormator;
import com.selmetix.base.utils.AvatarUtil;
import com.selmetix.base.utils.RxBus;
import com.selmetix.view.DisplayUtil;
import com.selmetix.view.EaseImageView;

import java.util.Map;

public class ChatRoomMsgViewHolderAudioText extends ChatRoomMsgViewHolderBase {

    protected TextView bodyTextView;
    protected LinearLayout ll_bg, ll_user_text;
    protected EaseImageView iv_avatar;
    protected ImageView iv_avatar_deco;
    protected TextView tv_name;
    protected TextView tv_info;

    TextView tv_fan_flag;
    TextView tv_broadcaster_flag;

    ImageView iv_vip;


    /**
     * Profile of the row's sender. bindContentView and inflateInfo write it only when the
     * attachment data carries a user; otherwise it keeps its earlier value. The three long-press
     * listeners read it at press time.
     */
    private LiveBaseUser baseUser;

    public ChatRoomMsgViewHolderAudioText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.live_chatroom_msg_item_audio_text;
    }

    @Override
    protected void inflateContentView() {
        // bindContentView and inflateInfo dereference every view found here, so these lookups have
        // to succeed before any binding.
        ll_bg = findViewById(R.id.ll_bg);
        ll_user_text = findViewById(R.id.ll_user_text);
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);


        iv_avatar = findViewById(R.id.iv_avatar);
        tv_name = findViewById(R.id.tv_name);
        iv_vip = findViewById(R.id.iv_vip);
        tv_info = findViewById(R.id.tv_info);
        tv_fan_flag = findViewById(R.id.tv_fan_flag);
        tv_broadcaster_flag = findViewById(R.id.tv_broadcaster_flag);
        iv_avatar_deco = findViewById(R.id.iv_avatar_deco);
    }

    /**
     * Fallback text for rows whose attachment is absent, of another type, or has empty content.
     */
    protected String getDisplayText() {
        return message.getContent();
    }

    @Override
    protected void bindContentView() {
        // The listeners read baseUser only when a press happens, so it is fine to attach them
        // before baseUser is assigned below.
        setupOnLongClickListener();

        MsgAttachment attachment = message.getAttachment();

        String text = "";
        // Only the audio-text attachment supplies text and a user; any other attachment, or none,
        // leaves text as "" and sends control to the fallback.
        if (attachment != null && attachment instanceof ChatRoomAudioTextAttachment) {
            //自定义消息
            ChatRoomAudioTextAttachment chatRoomAudioTextAttachment = (ChatRoomAudioTextAttachment) attachment;
            ChatRoomAudioTextAttachment.Data data = chatRoomAudioTextAttachment.getData();

            if (data != null) {
                text = data.getContent();
                this.baseUser = data.getUser();
                // The profile views are refreshed only when the data carries a user; without one
                // they keep whatever an earlier bind put there.
                if (this.baseUser != null) {
                    inflateInfo(this.baseUser, false, false);
                }
            }
        }


        // TextUtils.isEmpty is true for both null and "", so a null content value also falls back
        // to getDisplayText.
        if (TextUtils.isEmpty(text)) {
            text = getDisplayText();
        }


        // Emoticon tokens in the text become image spans aligned to the bottom. The link movement
        // method lets clickable spans in the body react to taps.
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, text, ImageSpan.ALIGN_BOTTOM);
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());

        ll_user_text.setVisibility(View.VISIBLE);

    }


    /**
     * Maps the sender-extension map to a LiveBaseUser, or returns null when the extension or its
     * map is null. An empty name or avatar is taken from ChatRoomViewHolderHelper instead. The uid
     * is stored as uid + "", so a null result from getUid becomes the text "null".
     */
    private LiveBaseUser buildLiveUserFromSenderExtension(ChatRoomMessageExtension chatRoomMessageExtension) {
        LiveBaseUser user = null;
        if (chatRoomMessageExtension != null) {
            Map<String, Object> userData = chatRoomMessageExtension.getSenderExtension();
            if (userData != null) {
                user = new LiveBaseUser();
                // These casts throw ClassCastException if the map holds a non-String value under
                // "name", "avatar", "avatar_logo" or "abode".
                String nickname = (String) userData.get("name");
                //空避免
                if (TextUtils.isEmpty(nickname)) {
                    nickname = ChatRoomViewHolderHelper.getNameText(message);
                }
                String avatar = (String) userData.get("avatar");
                if (TextUtils.isEmpty(avatar)) {
                    avatar = ChatRoomViewHolderHelper.getAvatar(message);
                }
                String avatar_deco = (String) userData.get("avatar_logo");
                String ageS = TypeTransformer.getString(userData.get("age"));
                Integer uid = getUid(userData.get("uid"));
                String abode = (String) userData.get("abode");
                String gender = TypeTransformer.getStringOrDefault(userData.get("gender"), null);
                String vip = TypeTransformer.getString(userData.get("vip"));

                user.setAvatarDeco(avatar_deco);
                user.setUid(uid + "");
                user.setName(nickname);
                user.setAvatar(avatar);
                user.setAge(ageS);
                user.setGender(gender);
                user.setAbode(AbodeFormator.format(abode));
                user.setVip(vip);
            }
        }
        return user;
    }

    /**
     * Resolves a uid of mixed type. Null falls back to parsing the sender account. An Integer is
     * returned as is. A String is parsed, so "42" gives 42. Any other type, such as Long, returns
     * null. A parse failure, such as "4a", prints the stack trace and returns null.
     */
    private Integer getUid(Object uid) {
        Integer u_id = null;
        if (uid == null) {
            try {
                u_id = Integer.parseInt(message.getFromAccount());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (uid instanceof Integer) {
            u_id = (Integer) uid;
        } else if (uid instanceof String) {
            try {
                u_id = Integer.parseInt((String) uid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return u_id;
    }

    /**
     * Fills the avatar, decoration, name, info line, fan and broadcaster flags and VIP styling.
     * Flags in the message's remote extension take precedence over the user's own values. With
     * showSpecialStyle false, which is what bindContentView passes, the plain style branch is
     * taken.
     */
    private void inflateInfo(final LiveBaseUser baseUser, boolean showSpecialStyle, boolean inPublicChat) {
        this.baseUser = baseUser;
        // The listener captures the final parameter, not the field. It posts a UserClickEvent on
        // RxBus only when the uid is non-empty.
        iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(baseUser.getUid())) return;
                UserClickEvent event = new UserClickEvent(baseUser.getUid());
                RxBus.getInstance().post(event);
            }
        });

        // The gender-based placeholder is also reused for the decoration image below.
        int placeholder = AvatarUtil.getAvatarPlaceholder(baseUser.getGender(), true);
        ILProxy.with(context)
                .placeholder(placeholder)
                .show(baseUser.getAvatar(), iv_avatar);

        // The decoration is set to GONE when there is no URL, so a reused row does not keep an
        // earlier user's decoration.
        boolean showDeco = !TextUtils.isEmpty(baseUser.getAvatarDeco());
        if (!showDeco) {
            iv_avatar_deco.setVisibility(View.GONE);
        } else {
            iv_avatar_deco.setVisibility(View.VISIBLE);
            ILProxy.with(context)
                    .placeholder(placeholder)
                    .show(baseUser.getAvatarDeco(), iv_avatar_deco);
        }

        String nickname = baseUser.getName();
        // String concatenation turns a null age into the text "null".
        String ageString = baseUser.getAge() + "";
        String abode = baseUser.getAbode();

        tv_name.setText(nickname);
        // For example, age "20" and abode "X" give "20岁·X".
        tv_info.setText(ageString + "岁" + "·" + abode);

        // Both flags stay off unless the remote extension turns them on.
        boolean isFan = false;

        int show_broadcaster_flag = 0;

        iv_avatar.setBorderColor(Color.WHITE);

        Map<String, Object> remoteExtension = message.getRemoteExtension();
        if (remoteExtension != null) {

            Integer buy_server = TypeTransformer.getInt(remoteExtension.get("buy_server"));
            boolean isBuyServer = buy_server == null ? baseUser.isBuy_server() : buy_server == 1;

            // An is_fans value of 1 means fan and any other number means not a fan. A null from
            // getInt falls back to the user's own isFan.
            Integer is_fans = TypeTransformer.getInt(remoteExtension.get("is_fans"));
            isFan = is_fans == null ? baseUser.isFan() : is_fans == 1;


            Integer key_broadcaster = TypeTransformer.getInt(remoteExtension.get("key_broadcaster"));
            // The broadcaster flag shows only when key_broadcaster equals 1. Unlike the fan flag,
            // there is no fallback to the user object.
            show_broadcaster_flag = key_broadcaster != null && key_broadcaster.intValue() == 1 ? 1 : 0;


        }

        tv_broadcaster_flag.setVisibility(show_broadcaster_flag == 1 ? View.VISIBLE : View.GONE);

        tv_fan_flag.setVisibility(isFan ? View.VISIBLE : View.GONE);


        //验证vip
        iv_vip.setImageResource(R.drawable.live_icon_msg_vip);
        String bg_selector = "live_selector_chattext_bg";
        int bgId = context.getResources().getIdentifier(bg_selector, "drawable", context.getPackageName());

        // VIP styling needs both showSpecialStyle and a vip value of "1". It gives a 1dp white
        // avatar border, white info text and an activated background. Otherwise the border is
        // zero, the info text is #999999 and the background is deactivated. The VIP icon is hidden
        // in both branches.
        boolean mustVip = showSpecialStyle;
        if (mustVip && isVip(baseUser)) {
            iv_avatar.setBorderWidth(DisplayUtil.dip2px(context, 1));
            iv_vip.setVisibility(View.GONE);
            tv_info.setTextColor(Color.WHITE);
            ll_bg.setActivated(true);
        } else {
            iv_avatar.setBorderWidth(DisplayUtil.dip2px(context, 0));
            iv_vip.setVisibility(View.GONE);
            tv_info.setTextColor(Color.parseColor("#999999"));
            ll_bg.setActivated(false);
            boolean aitMessage = ChatRoomMemberAitHelper.isAitMessage(message);

        }


        if (showDeco) {
            iv_vip.setVisibility(View.GONE);
        }

        // The body text is white whatever the styling branch.
        bodyTextView.setTextColor(Color.WHITE);

    }


    /**
     * Only the exact string "1" counts. A null user, or a value such as "2" or "true", returns
     * false.
     */
    public boolean isVip(LiveBaseUser user) {
        if (user == null) {
            return false;
        }
        return "1".equals(user.getVip());
    }

    /**
     * The body, background and avatar share the same handler. Each one returns true, which
     * consumes the long press even when there is no user to act on.
     */
    private void setupOnLongClickListener() {
        bodyTextView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (baseUser != null) {
                    doLongClick(baseUser.getUid(), baseUser.getName());
                }
                return true;
            }
        });
        ll_bg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (baseUser != null) {
                    doLongClick(baseUser.getUid(), baseUser.getName());
                }
                return true;
            }
        });

        iv_avatar.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (baseUser != null) {
                    doLongClick(baseUser.getUid(), baseUser.getName());
                }
                return true;
            }
        });
    }

    /**
     * These overrides return false for nick, bubble and head image, because the content layout
     * supplies its own avatar and name views.
     */
    @Override
    protected boolean shouldDisplayNick() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }
}
