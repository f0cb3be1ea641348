/*
 * Renders one chat-room text row. bindContentView shows the body with emoji, then takes the sender
 * profile from the first source that applies: the remote extension's operationType (join, gift,
 * buyserver, star_lover, welcome), then the chat-room sender extension, then the logged-in user's
 * own profile. Each source becomes a LiveBaseUser passed to inflateInfo, which fills the avatar,
 * name, info line and badges and picks the row background; the gift case lays out its own header
 * instead. The user shown is kept in the baseUser field, which the avatar-click and long-click
 * listeners read only when they fire. The background depends on the buy_server flag, VIP status,
 * join events and whether the message mentions the current user.
 */
package com.netease.nim.uikit.business.chatroom.viewholder;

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
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.TypeTransformer;
import com.netease.nim.uikit.mu.bean.LiveBaseUser;
import com.netease.nim.uikit.mu.event.UserClickEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AbodeFormator;
import com.selmetix.base.utils.AvatarUtil;
import com.selmetix.base.utils.RxBus;
import com.selmetix.view.DisplayUtil;
import com.selmetix.view.EaseImageView;

import java.util.Map;

/**
 * 文本消息展示ViewHolder
 */
public class ChatRoomMsgViewHolderText extends ChatRoomMsgViewHolderBase {

    protected TextView bodyTextView;

    protected LinearLayout ll_bg;
    protected LinearLayout ll_user_text;

    protected EaseImageView iv_avatar;
    protected ImageView iv_avatar_deco;

    protected TextView tv_name;
    ImageView iv_vip;
    protected TextView tv_info;
    TextView tv_fan_flag;

    /**
     * User from the latest bind that reached inflateInfo or the gift path. Because the holder is
     * reused across rows, long-click handlers see whatever was stored last.
     */
    private LiveBaseUser baseUser;
    private UserInfo me;

    public ChatRoomMsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.live_chatroom_msg_item_text;
    }

    @Override
    protected void inflateContentView() {
        ll_bg = findViewById(R.id.ll_bg);
        ll_user_text = findViewById(R.id.ll_user_text);

        bodyTextView = findViewById(R.id.nim_message_item_text_body);

        iv_avatar = findViewById(R.id.iv_avatar);

        tv_name = findViewById(R.id.tv_name);
        iv_vip = findViewById(R.id.iv_vip);
        tv_info = findViewById(R.id.tv_info);
        tv_fan_flag = findViewById(R.id.tv_fan_flag);
        iv_avatar_deco = findViewById(R.id.iv_avatar_deco);
    }

    /**
     * Text for both the emoji rendering and the gift line; a subclass can override it to show
     * something other than the raw content.
     */
    protected String getDisplayText() {
        return message.getContent();
    }

    @Override
    protected void bindContentView() {

        // Listeners are attached before baseUser is set for this bind; this works because they
        // read the field only when clicked.
        setupOnLongClickListener();

        // Emoji are rendered for every row first; the gift branch later replaces this text with a
        // plain setText.
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(), ImageSpan.ALIGN_BOTTOM);

        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance()); // 支持文本中的链接可以直接点击跳转
        ll_user_text.setVisibility(View.VISIBLE);

        // 填充数据
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        // Each recognised operationType returns here, so the sender-extension and own-profile
        // fallbacks below never overwrite it; a missing or unknown type falls through.
        if (remoteExtension != null) {
            String operationType = (String) remoteExtension.get("operationType");
            if ("join".equals(operationType)) {
                onUserJoin(remoteExtension);
                return;
            } else if ("gift".equals(operationType)) {
                ll_bg.setActivated(false);
                onShowGiftText(remoteExtension);
                return;
            } else if ("buyserver".equals(operationType)) {
                showBuyServer(remoteExtension);
                return;
            } else if ("star_lover".equals(operationType)) {
                // A failure while building or showing the star_lover user is printed, leaving the
                // row partly bound; the welcome branch runs the same calls without a catch.
                try {
                    LiveBaseUser baseUser = getBaseUserFromRemote(remoteExtension);
                    inflateInfo(baseUser, false, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            } else if ("welcome".equals(operationType)) {
                LiveBaseUser baseUser = getBaseUserFromRemote(remoteExtension);
                inflateInfo(baseUser, false, false);
                return;
            }
        }
        // Returns even when no user could be built, so the own-profile fallback is reached only
        // when getChatRoomMessageExtension returns null.
        ChatRoomMessageExtension messageExtension = message.getChatRoomMessageExtension();
        if (null != messageExtension) {
            LiveBaseUser baseUser1 = buildLiveUserFromSenderExtension(messageExtension);
            if (null != baseUser1) {
                inflateInfo(baseUser1, false, false);
            }
            return;
        }
        // Last resort: shows the logged-in user's profile, with numeric age and membership status
        // turned into strings by concatenation.
        UserInfo myInfo = UserRepo.getInstance().get(context);
        LiveBaseUser me = new LiveBaseUser();
        me.setUid(myInfo.getUser().getUid());
        me.setName(myInfo.getUser().getName());
        me.setAvatar(myInfo.getUser().getAvatar());
        me.setAge(""+myInfo.getUser().getAge());
        me.setGender(myInfo.getUser().getGender());
        me.setAbode(AbodeFormator.format(myInfo.getInfo().getAbode()));
        me.setVip(""+myInfo.getUser().getMember_fees_status());
        if (myInfo.getExt() != null) {
            me.setAvatarDeco(myInfo.getExt().getAvatar_logo());
        }
        inflateInfo(me, false, false);
    }

    /**
     * Name and avatar fall back to ChatRoomViewHolderHelper when empty. The uid falls back to the
     * sender account through getUid, and a uid that cannot be resolved becomes the string "null"
     * through uid + "".
     */
    private LiveBaseUser buildLiveUserFromSenderExtension(ChatRoomMessageExtension messageExtension) {

        if (null == messageExtension) return null;
        Map<String, Object> senderMap = messageExtension.getSenderExtension();
        if (null == senderMap) return null;

        String name = (String) senderMap.get("name");
        name = TextUtils.isEmpty(name) ? ChatRoomViewHolderHelper.getNameText(message) : name;
        String avatar = (String) senderMap.get("avatar");
        avatar = TextUtils.isEmpty(avatar) ? ChatRoomViewHolderHelper.getAvatar(message) : avatar;
        String avatar_logo = (String) senderMap.get("avatar_logo");
        String age = TypeTransformer.getString(senderMap.get("age"));
        Integer uid = getUid(senderMap.get("uid"));
        String abode = (String) senderMap.get("abode");
        String gender = TypeTransformer.getStringOrDefault(senderMap.get("gender"),null);
        String vip = TypeTransformer.getString(senderMap.get("vip"));

        LiveBaseUser baseUser = new LiveBaseUser();
        baseUser.setAvatarDeco(avatar_logo);
        baseUser.setUid(uid+"");
        baseUser.setName(name);
        baseUser.setAvatar(avatar);
        baseUser.setAge(age);
        baseUser.setGender(gender);
        baseUser.setAbode(AbodeFormator.format(abode));
        baseUser.setVip(vip);

        return baseUser;
    }

    /**
     * Uses the sender extension first and reads the remote extension's "user" map only when that
     * yields no user. Here a missing age becomes "0", and abode is used without AbodeFormator. The
     * buyer flag set below can still be overridden in inflateInfo: if the remote extension holds
     * buy_server = 0, the row shows the non-buyer style.
     */
    private void showBuyServer(Map<String, Object> remoteExtension) {
        LiveBaseUser baseUser = buildLiveUserFromSenderExtension(message.getChatRoomMessageExtension());
        if (null == baseUser) {
            Map<String, Object> senderMap = (Map<String, Object>) remoteExtension.get("user");
            if (null != senderMap) {
                String uid = TypeTransformer.getStringOrDefault(senderMap.get("uid"), "");
                String name = (String) senderMap.get("name");
                String avatar = (String) senderMap.get("avatar");
                String abode = (String) senderMap.get("abode");
                String gender = TypeTransformer.getStringOrDefault(senderMap.get("gender"),null);

                Integer age = TypeTransformer.getInt(senderMap.get("age"));
                baseUser = new LiveBaseUser();
                baseUser.setName(name);
                baseUser.setAvatar(avatar);
                baseUser.setAbode(abode);
                baseUser.setGender(gender);
                baseUser.setAge((age == null ? 0 : age) + "");
                baseUser.setUid(uid);
            }
        }
        if (null == baseUser) return;
        baseUser.setBuy_server(true);
        inflateInfo(baseUser, false,false);
    }

    /**
     * Resolves a uid from an Integer or a numeric String, or from the sender account when the
     * value is null. For example, "123" gives 123, "abc" prints the parse error and gives null,
     * and a Long or Double gives null.
     */
    private Integer getUid(Object uidObj) {
        if (uidObj == null) {
            try {
                return Integer.parseInt(message.getFromAccount());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (uidObj instanceof Integer) {
                return (Integer) uidObj;
            } else if (uidObj instanceof String) {
                try {
                    return Integer.parseInt((String) uidObj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Builds the gift row directly rather than through inflateInfo. The header reads sender name,
     * a fixed connecting phrase, then receiver name, and the body uses the gift color. It reads
     * the "sendUser" and "toUser" maps; a missing map or a missing buy_server entry (unboxed to
     * boolean) throws, and the outer catch ends binding at that point.
     */
    private void onShowGiftText(Map<String, Object> remoteExtension) {
        try {
            Map<String, Object> senderMap = (Map<String, Object>) remoteExtension.get("sendUser");
            String nickname = (String) senderMap.get("name");
            Object uidObj = senderMap.get("uid");
            Object vipObj = senderMap.get("vip");
            // Defaults to "0", so isVip stays false unless the sender map holds a value whose
            // string form is "1".
            String vip = "0";
            if (vipObj != null) {
                try {
                    vip = TypeTransformer.getString(vipObj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Integer uid = getUid(uidObj);
            String avatar = (String) senderMap.get("avatar");
            String avatar_logo = (String) senderMap.get("avatar_logo");
            boolean buy_server = (boolean) senderMap.get("buy_server");
            baseUser = new LiveBaseUser();
            baseUser.setBuy_server(buy_server);
            baseUser.setUid(uid+"");
            baseUser.setName(nickname);
            baseUser.setAvatar(avatar);
            baseUser.setVip(vip);
            baseUser.setAvatarDeco(avatar_logo);

            boolean hasAvatarDeco = !TextUtils.isEmpty(avatar_logo);

            Map<String, Object> toUserMap = (Map<String, Object>) remoteExtension.get("toUser");
            String receiver = (String) toUserMap.get("name");

            Map<String, Object> gift = (Map<String, Object>) remoteExtension.get("gift");
            String text = getDisplayText();
            // Reads the baseUser field at click time, so the posted uid belongs to whichever user
            // this holder shows when tapped.
            iv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(baseUser.getUid())) {
                        RxBus.getInstance().post(new UserClickEvent(baseUser.getUid()));
                    }
                }
            });
            if (TextUtils.isEmpty(baseUser.getAvatarDeco())) {
                iv_avatar_deco.setVisibility(View.GONE);
            } else {
                iv_avatar_deco.setVisibility(View.VISIBLE);
                ILProxy.with(context).show(baseUser.getAvatarDeco(), iv_avatar_deco);
            }
            int placeholder = AvatarUtil.getAvatarPlaceholder(baseUser.getGender(),true);
            ILProxy.with(context).placeholder(placeholder).show(baseUser.getAvatar(), iv_avatar);
            tv_name.setText(nickname + " 送给 " + receiver);
            tv_name.setTextColor(Color.WHITE);
            tv_info.setVisibility(View.GONE);

            ll_bg.setActivated(false);
            bodyTextView.setText(text);
            bodyTextView.setTextColor(Color.parseColor("#DEA164"));
            tv_fan_flag.setVisibility(View.GONE);
            int vipVisible = isVip(baseUser) ? View.VISIBLE : View.GONE;
            // Buyers get the red background and the svip icon, looked up by name at runtime. Other
            // senders get the darker translucent background when the message mentions the current
            // user.
            if (buy_server) {
                //有权购买者
                ll_bg.setBackgroundResource(R.drawable.solidff5269_corner50);
                iv_avatar.setBorderWidth(DisplayUtil.dip2px(context, 0));
                iv_vip.setVisibility(View.VISIBLE);
                int res = context.getResources().getIdentifier("live_icon_svip", "drawable", context.getPackageName());
                iv_vip.setImageResource(res);
                tv_info.setTextColor(Color.WHITE);
                tv_name.setTextColor(Color.WHITE);
            } else {
                //非服务期会员
                iv_vip.setImageResource(R.drawable.live_icon_msg_vip);
                int res = context.getResources().getIdentifier("live_selector_chattext_bg", "drawable", context.getPackageName());
                if (ChatRoomMemberAitHelper.isAitMessage(message)) {
                    ll_bg.setBackgroundResource(R.drawable.solid66000000_corner30);
                } else {
                    ll_bg.setBackgroundResource(R.drawable.solid33000000_corner30);
                }
                iv_avatar.setBorderWidth(DisplayUtil.dip2px(context, 0));
                iv_vip.setVisibility(vipVisible);
                tv_info.setTextColor(Color.parseColor("#999999"));
                ll_bg.setActivated(false);
            }
            // An avatar decoration takes the badge's place, so it hides the VIP icon whichever
            // branch ran above.
            if (hasAvatarDeco) {
                iv_vip.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes isJoin so that a VIP joiner gets the activated selector background in inflateInfo.
     */
    private void onUserJoin(Map<String, Object> remoteExtension) {
        try {
            LiveBaseUser baseUser = getBaseUserFromRemote(remoteExtension);
            inflateInfo(baseUser, true, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires the "user" map; a missing map throws, which the join and star_lover callers catch.
     * Null age, height or vip become "null" strings through concatenation, and role defaults to 0.
     * is_fans marks a fan only when it equals 1, and buy_server must be a Boolean, defaulting to
     * false.
     */
    private LiveBaseUser getBaseUserFromRemote(Map<String, Object> remoteExtension) {
        Map<String, Object> userMap = (Map<String, Object>) remoteExtension.get("user");
        String nickname = (String) userMap.get("name");
        String nickNameString = TextUtils.isEmpty(nickname) ? ChatRoomViewHolderHelper.getNameText(message) : nickname;
        Integer uid = getUid(userMap.get("uid"));
        String avatar = (String) userMap.get("avatar");
        String avatar_logo = (String) userMap.get("avatar_logo");
        Integer age = TypeTransformer.getInt(userMap.get("age"));
        String abode = (String) userMap.get("abode");
        String constellation = (String) userMap.get("constellation");
        Integer high = TypeTransformer.getInt(userMap.get("high"));
        Integer vip = TypeTransformer.getInt(userMap.get("vip"));
        Integer role = TypeTransformer.getInt(userMap.get("role"));
        role = role == null ? 0 : role;
        String gender = (String) userMap.get("gender");
        Integer isFansInt = TypeTransformer.getIntOrDefault(userMap.get("is_fans"), 0);
        boolean isFans = isFansInt == 1 ? true : false;

        LiveBaseUser baseUser = new LiveBaseUser();
        baseUser.setUid(uid + "");
        baseUser.setName(nickNameString);
        baseUser.setAvatar(avatar);
        baseUser.setAge(age + "");
        baseUser.setFan(isFans);
        baseUser.setAvatarDeco(avatar_logo);
        baseUser.setAbode(AbodeFormator.format(abode));
        baseUser.setConstellation(constellation);
        baseUser.setHigh(high + "");
        baseUser.setVip(vip + "");
        baseUser.setRole(role);
        baseUser.setGender(gender);
        Boolean buy_server_good = (Boolean) userMap.get("buy_server");
        buy_server_good = buy_server_good == null ? false : buy_server_good;
        baseUser.setBuy_server(buy_server_good);
        return baseUser;
    }

    /**
     * Top-level "buy_server" and "is_fans" integers in the remote extension take priority over the
     * user's own flags, and only 1 means true. With buy_server absent, the user's flag decides;
     * with buy_server = 1, the buyer style is used even for a user built with false. isJoin
     * matters only outside the buyer style.
     */
    private void inflateInfo(LiveBaseUser baseUser, boolean isJoin, boolean isBuyServer) {
        this.baseUser = baseUser;

        iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(baseUser.getUid())) {
                    RxBus.getInstance().post(new UserClickEvent(baseUser.getUid()));
                }
            }
        });
        int placeholder = AvatarUtil.getAvatarPlaceholder(baseUser.getGender(),true);
        ILProxy.with(context).placeholder(placeholder).show(baseUser.getAvatar(), iv_avatar);
        boolean hasAvatarDeco = !TextUtils.isEmpty(baseUser.getAvatarDeco());
        if (!hasAvatarDeco) {
            iv_avatar_deco.setVisibility(View.GONE);
        } else {
            iv_avatar_deco.setVisibility(View.VISIBLE);
            ILProxy.with(context).placeholder(placeholder).show(baseUser.getAvatarDeco(), iv_avatar_deco);
        }
        String nickNameString = baseUser.getName();
        String ageString = "" + baseUser.getAge();
        String abodeString = baseUser.getAbode();
        tv_name.setText(nickNameString);
        // The info line joins age and abode with the age suffix and a middle dot; a null age shows
        // as "null".
        tv_info.setText(ageString + "岁" + "·" + abodeString);
        tv_info.setVisibility(View.VISIBLE);
        iv_avatar.setBorderColor(Color.WHITE);

        boolean buy_server_good = false;
        boolean isFans = false;
        int vipVisible = isVip(baseUser) ? View.VISIBLE : View.GONE;
        Map<String, Object> userMap = message.getRemoteExtension();
        if (userMap != null) {
            Integer buyServerInt = TypeTransformer.getInt(userMap.get("buy_server"));
            buy_server_good = buyServerInt == null ? baseUser.isBuy_server() : (buyServerInt == 1);
            Integer isFansInt = TypeTransformer.getInt(userMap.get("is_fans"));
            isFans = isFansInt == null ? baseUser.isFan() : (isFansInt == 1);
        }
        tv_fan_flag.setVisibility(isFans ? View.VISIBLE : View.GONE);
        if (buy_server_good) {
            //有权购买者
            tv_fan_flag.setBackgroundResource(R.drawable.solideff7387_corner2);
            iv_vip.setVisibility(View.VISIBLE);
            int res = context.getResources().getIdentifier("live_icon_svip", "drawable", context.getPackageName());
            iv_vip.setImageResource(res);
            tv_info.setTextColor(Color.WHITE);
            tv_name.setTextColor(Color.WHITE);

            ll_bg.setBackgroundResource(R.drawable.shape_solidff5269_corner30);
            iv_avatar.setBorderWidth(DisplayUtil.dip2px(context, 0));
            ll_bg.setActivated(false);

        } else {
            //非服务期会员
            tv_fan_flag.setBackgroundResource(R.drawable.solide5d534b_corner2);
            iv_vip.setImageResource(R.drawable.live_icon_msg_vip);
            int res = context.getResources().getIdentifier("live_selector_chattext_bg", "drawable", context.getPackageName());

            // Only a VIP join event gets the activated selector background and a 1dp avatar
            // border. Every other non-buyer row uses the plain translucent background, which is
            // darker when the message mentions the current user.
            if (isJoin && isVip(baseUser)) {

                ll_bg.setBackgroundResource(res);

                iv_avatar.setBorderWidth(DisplayUtil.dip2px(context, 1));
                iv_vip.setVisibility(vipVisible);
                tv_info.setTextColor(Color.WHITE);
                tv_name.setTextColor(Color.parseColor("#DEA164"));
                ll_bg.setActivated(true);
            } else {

                iv_avatar.setBorderWidth(DisplayUtil.dip2px(context, 0));
                iv_vip.setVisibility(vipVisible);
                tv_info.setTextColor(Color.parseColor("#999999"));
                tv_name.setTextColor(Color.parseColor("#DEA164"));
                ll_bg.setActivated(false);

                if (ChatRoomMemberAitHelper.isAitMessage(message)) {
                    ll_bg.setBackgroundResource(R.drawable.solid66000000_corner30);
                } else {
                    ll_bg.setBackgroundResource(R.drawable.solid33000000_corner30);
                }
            }
        }

        // Runs after both branches, so an avatar decoration always hides the VIP icon, buyers
        // included.
        if (hasAvatarDeco) {
            iv_vip.setVisibility(View.GONE);
        }
        // Reset on every inflateInfo call, so a holder that earlier showed a gift row loses the
        // gift color here.
        bodyTextView.setTextColor(Color.WHITE);
    }

    /**
     * Only the exact string "1" counts; "0", "null" and a null user all return false.
     */
    public boolean isVip(LiveBaseUser baseUser) {
        if (baseUser == null) {
            return false;
        }
        return "1".equals(baseUser.getVip());
    }

    /**
     * All three views share one handler that always consumes the long press, even when no user has
     * been bound yet and nothing else happens.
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

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean shouldDisplayNick() {
        return false;
    }
}
