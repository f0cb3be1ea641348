/*
 * Wires the app's chat layer into the NIM UI kit and builds two kinds of outgoing P2P message.
 * init() registers a custom attachment parser with the SDK, then view holders that map each custom
 * attachment class to its row view, then an avatar-click listener, a revoke filter, a revoke
 * observer, and the shared P2P and team session customizations. Both customizations are static
 * singletons, built on first request and handed to NimUIKit as the common defaults. The avatar
 * listener sends users to profile screens through ARouter paths, choosing the screen by message
 * direction, session type, the current user and a VIP check. createDongTu and createFreeText build
 * P2P messages and attach a remote extension map before returning them unsent.
 */
package com.netease.nim.uikit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.app.C;
import com.peltaza.dongtu.db.MuDongTuItem;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.mu.msg.CustomAttachParser;
import com.netease.nim.uikit.mu.msg.attachment.AgreeWeChatAttachment;
import com.netease.nim.uikit.mu.msg.attachment.BottleAttachment;
import com.netease.nim.uikit.mu.msg.attachment.CallAttachment;
import com.netease.nim.uikit.mu.msg.attachment.CautionAttachment;
import com.netease.nim.uikit.mu.msg.attachment.ChatRoomAudioSimpleTipAttachment;
import com.netease.nim.uikit.mu.msg.attachment.ChatRoomAudioTextAttachment;
import com.netease.nim.uikit.mu.msg.attachment.ChatRoomConfessionAgreeAttachment;
import com.netease.nim.uikit.mu.msg.attachment.ChatRoomConfessionRefuseAttachment;
import com.netease.nim.uikit.mu.msg.attachment.ChatRoomConfessionSendAttachment;
import com.netease.nim.uikit.mu.msg.attachment.ChatRoomSimpleTipAttachment;
import com.netease.nim.uikit.mu.msg.attachment.ChatRoomSystemWarnAttachment;
import com.netease.nim.uikit.mu.msg.attachment.CustomAttachment;
import com.netease.nim.uikit.mu.msg.attachment.DtImageAttachment;
import com.netease.nim.uikit.mu.msg.attachment.DtImageAttachmentOld;
import com.netease.nim.uikit.mu.msg.attachment.ExchangeWeChatReceivedtAttachment;
import com.netease.nim.uikit.mu.msg.attachment.FaceMatchAttachment;
import com.netease.nim.uikit.mu.msg.attachment.FriendAgreeAttachment;
import com.netease.nim.uikit.mu.msg.attachment.FriendReceivedtAttachment;
import com.netease.nim.uikit.mu.msg.attachment.FriendRefuseAttachment;
import com.netease.nim.uikit.mu.msg.attachment.HighMatchAttachment;
import com.netease.nim.uikit.mu.msg.attachment.IceAttachment;
import com.netease.nim.uikit.mu.msg.attachment.ImageButtonAttachment;
import com.netease.nim.uikit.mu.msg.attachment.LoveButlerNoticeAttachment;
import com.netease.nim.uikit.mu.msg.attachment.LoveQuestionAttachment;
import com.netease.nim.uikit.mu.msg.attachment.NotificationCardAttachment;
import com.netease.nim.uikit.mu.msg.attachment.NotificationMBTIAttachment;
import com.netease.nim.uikit.mu.msg.attachment.NotificationText2Attachment;
import com.netease.nim.uikit.mu.msg.attachment.NotificationTextAttachment;
import com.netease.nim.uikit.mu.msg.attachment.OptionsAttachment;
import com.netease.nim.uikit.mu.msg.attachment.QuestionsAttachment;
import com.netease.nim.uikit.mu.msg.attachment.RecommendCardAttachment;
import com.netease.nim.uikit.mu.msg.attachment.RefuseWeChatAttachment;
import com.netease.nim.uikit.mu.msg.attachment.ReplyDynamicAttachment;
import com.netease.nim.uikit.mu.msg.attachment.SayHelloAttachment;
import com.netease.nim.uikit.mu.msg.attachment.SayHiAttachment;
import com.netease.nim.uikit.mu.msg.attachment.SayHiImageAttachment;
import com.netease.nim.uikit.mu.msg.attachment.SendFlowerAttachment;
import com.netease.nim.uikit.mu.msg.attachment.ServiceAgreeOrRefuseAttachment;
import com.netease.nim.uikit.mu.msg.attachment.ServiceReceivedAttachment;
import com.netease.nim.uikit.mu.msg.attachment.SimpleGiftAttachment;
import com.netease.nim.uikit.mu.msg.attachment.StickerAttachment;
import com.netease.nim.uikit.mu.msg.attachment.SuperLikeAttachment;
import com.netease.nim.uikit.mu.msg.attachment.SystemNoticeAttachment;
import com.netease.nim.uikit.mu.msg.attachment.TipWithIconAttachment;
import com.netease.nim.uikit.mu.msg.attachment.TipWithNoVipAttachment;
import com.netease.nim.uikit.mu.msg.attachment.TipWithRoute980Attachment;
import com.netease.nim.uikit.mu.msg.attachment.TipWithRouteAttachment;
import com.netease.nim.uikit.mu.msg.attachment.UserInfoCardAttachment;
import com.netease.nim.uikit.mu.msg.viewholder.ChatRoomMsgViewHolderAudioSimpleTip;
import com.netease.nim.uikit.mu.msg.viewholder.ChatRoomMsgViewHolderAudioSysWarn;
import com.netease.nim.uikit.mu.msg.viewholder.ChatRoomMsgViewHolderAudioText;
import com.netease.nim.uikit.mu.msg.viewholder.ChatRoomMsgViewHolderConfessionAgree;
import com.netease.nim.uikit.mu.msg.viewholder.ChatRoomMsgViewHolderConfessionRefuse;
import com.netease.nim.uikit.mu.msg.viewholder.ChatRoomMsgViewHolderConfessionSend;
import com.netease.nim.uikit.mu.msg.viewholder.ChatRoomMsgViewHolderSimpleTip;
import com.netease.nim.uikit.mu.msg.viewholder.ChatRoomMsgViewHolderSystemNotice;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderAgreeWeChat;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderBottle;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderCaution;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderDefCustom;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderDtImage;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderDtImageOld;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderExchangeReceived;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderFaceMatch;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderFlower;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderFriendAgree;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderFriendReceived;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderFriendRefuse;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderGift;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderHighMatch;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderIce;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderImageButton;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderLoveButlerNotice;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderLoveQuestion;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderNotificationCard;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderNotificationMBTI;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderNotificationText;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderNotificationText2;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderOptions;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderQuestions;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderRecommendCard;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderRefuseWeChat;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderReplyDynamic;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderSayHello;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderSayHi;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderSayHiImage;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderServiceAgreeOrRefuse;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderServiceReceived;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderSticker;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderSuperLike;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderTip;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderTipWithIcon;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderTipWithNoVip;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderTipWithRoute;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderTipWithRoute980;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderUserInfoCard;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderVoiceCall;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * All members are static, so the class holds process-wide state; callers use it without creating
 * an instance.
 */
public class SessionHelper {

    /**
     * Cached P2P customization; it stays null until getP2pCustomization first runs and is reused
     * after that.
     */
    private static SessionCustomization p2pCustomization;
    /**
     * Cached team customization, filled lazily by getTeamCustomization in the same way.
     */
    private static SessionCustomization normalTeamCustomization;

    /**
     * Must run before any session screen opens, because every step installs global handlers or
     * configuration in NimUIKit or the SDK. Custom attachments need the parser to be decoded into
     * the attachment classes that registerViewHolders maps to rows. Each run creates new listener,
     * filter and observer objects.
     */
    public static void init() {
        // The parser turns the JSON payload of incoming custom messages into the attachment
        // classes used below; without it those messages would not reach their dedicated view
        // holders.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        registerViewHolders();
        setSessionListener();
        registerMsgRevokeFilter();
        registerMsgRevokeObserver();// 注册消息撤回监听器；
        // Sets the P2P customization as the kit-wide default, so sessions opened without their own
        // customization can pick it up.
        NimUIKit.setCommonP2PSessionCustomization(getP2pCustomization());
        // Passes null as the team id; the method body never reads that argument, so every caller
        // gets the same cached instance.
        NimUIKit.setCommonTeamSessionCustomization(getTeamCustomization(null));
    }

    /**
     * Returns one shared team customization, building it on the first call; later calls return the
     * cached object even if they pass a different team id.
     */
    private static SessionCustomization getTeamCustomization(String teamId) {
        // The null check builds the object only once, so the withSticker setting below is applied
        // a single time and kept.
        if (normalTeamCustomization == null) {
            normalTeamCustomization = new SessionCustomization() {
                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    super.onActivityResult(activity, requestCode, resultCode, data);
                }

                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    // Each sticker pick becomes a StickerAttachment from its category and item,
                    // and StickerAttachment is mapped to MsgViewHolderSticker in
                    // registerViewHolders.
                    return new StickerAttachment(category, item);
                }

                @Override
                public boolean isAllowSendMessage(IMMessage message) {
                    // Returns true for every message, so this hook never blocks a send.
                    return true;
                }
            };
            // Turns on sticker input for team sessions; it is set after construction because it is
            // a field, not an override.
            normalTeamCustomization.withSticker = true;
        }
        return normalTeamCustomization;
    }

    /**
     * 设置会话界面点击事件响应处理
     */
    private static void setSessionListener() {
        // One listener serves all sessions; onAvatarClicked is the only callback that does
        // anything, and the long-click and ack-click callbacks are left empty.
        SessionEventListener listener = new SessionEventListener() {

            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                // Inbound messages in session 100010 ignore the click, while outbound messages in
                // that session still fall through to the checks below.
                if ((message.getDirect() == MsgDirectionEnum.In) && "100010".equals(message.getSessionId()))
                    return;
                // Session 666666 ignores avatar clicks in both directions.
                if ("666666".equals(message.getSessionId()))
                    return;
                if (message.getMsgType() == MsgTypeEnum.robot) {
                    if (message.getDirect() == MsgDirectionEnum.In) {
                        // Inbound robot messages are expected to carry a RobotAttachment; the cast
                        // would throw for any other attachment type.
                        RobotAttachment attachment = (RobotAttachment) message.getAttachment();
                        if (attachment.isRobotSend()) {
                            // 收到机器人消息,单击事件忽略
                            return;
                        }
                    }
                }
                // From here the click is routed by direction: inbound goes to the sender's
                // profile, outbound depends on who the sender account is.
                if (message.getDirect() == MsgDirectionEnum.In) {
                    if (message.getSessionType() == SessionTypeEnum.P2P) {
                        // In P2P chats clickUserAvatar uses the session id, which is the peer
                        // account, not the sender field.
                        clickUserAvatar(context, message);
                    } else if (message.getSessionType() == SessionTypeEnum.Team) {
                        //启动用户详情；
                        String jsonUid = AppJsonHelper.getUidJson(message.getFromAccount());
                        ARouter.getInstance().build("/home/user_detail_activity")
                                .withString("extra_key_json", jsonUid)
                                .navigation();
                    }
                } else if (message.getDirect() == MsgDirectionEnum.Out) {
                    // Read before the user lookup so the WeChat check below can use it.
                    MsgAttachment attachment = message.getAttachment();
                    UserInfo userInfo = UserRepo.getInstance().get(context);
                    // With no cached current user there is nothing to compare against, so the
                    // click does nothing.
                    if (userInfo == null) {
                        return;
                    }
                    // If the current user sent the message, their own avatar opens the
                    // edit-profile screen rather than a profile view.
                    if (userInfo.getUser().getUid().equals(message.getFromAccount())) {
                        ARouter.getInstance().build("/user/edit_user_info_activity")
                                .navigation();
                    } else {//不是自己的消息，是自己发出去的;只处理交换微信；
                        // For outgoing messages whose sender account is not the current user, only
                        // an AgreeWeChatAttachment opens the peer's profile; other attachment
                        // types ignore the click.
                        if (attachment != null && (attachment instanceof AgreeWeChatAttachment)) {
                            clickUserAvatar(context, message);
                        }
                    }
                }
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {
                // 长按头像
            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {
            }
        };
        NimUIKit.setSessionListener(listener);
    }

    /**
     * Opens the P2P peer's profile, chosen by session id, through the VIP-dependent route below;
     * also called from the avatar listener for inbound P2P and agree-WeChat clicks.
     */
    public static void clickUserAvatar(Context context, IMMessage message) {
        // The system notification account and session 777777 have no profile page to open, so the
        // click returns without doing anything.
        if (C.Account.SYSTEM_NOTIFICATION.equals(message.getSessionId())
                || "777777".equals(message.getSessionId())) {
            return;
        }
        // While MessageFragment's static anonymous flag is set, the profile stays locked and a
        // toast explains why; the cast means the context passed in must be an Activity in this
        // case.
        if (MessageFragment.sAnonymous) {
            ToastUtil2.showToast((Activity) context, "亲密度满格即可解锁对方主页，快去聊天吧！");
            return;
        }
        // The uid JSON is built once and passed as the same extra to either route.
        String jsonUid = AppJsonHelper.getUidJson(message.getSessionId());
        // VIP users go straight to the user detail screen; everyone else goes to the interceptor
        // route with the same extra, so both screens read "extra_key_json".
        if (UserInfoUtil.hasVip(context)) {
            ARouter.getInstance().build("/home/user_detail_activity")
                    .withString("extra_key_json", jsonUid)
                    .navigation();
        } else {
            ARouter.getInstance().build("/base/user_detail_interceptor_activity")
                    .withString("extra_key_json", jsonUid)
                    .navigation();
        }
    }

    /**
     * The filter returns false for every message, so no revoke is skipped at this step.
     */
    private static void registerMsgRevokeFilter() {
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                return false;
            }
        });
    }

    // 注册消息撤回监听器；
    private static void registerMsgRevokeObserver() {
        // The second argument true registers the observer; each call passes a new
        // NimMessageRevokeObserver instance.
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(new NimMessageRevokeObserver(), true);
    }

    /**
     * Maps each custom attachment class to the view holder that draws it; P2P and team rows use
     * registerMsgItemViewHolder and chat room rows use a separate registry. Any attachment class
     * the parser produces but that is missing here has no dedicated row.
     */
    private static void registerViewHolders() {
        // CustomAttachment is mapped to a default holder.
        NimUIKit.registerMsgItemViewHolder(CustomAttachment.class, MsgViewHolderDefCustom.class);
        NimUIKit.registerMsgItemViewHolder(BottleAttachment.class, MsgViewHolderBottle.class);
        NimUIKit.registerMsgItemViewHolder(NotificationCardAttachment.class, MsgViewHolderNotificationCard.class);
        NimUIKit.registerMsgItemViewHolder(NotificationTextAttachment.class, MsgViewHolderNotificationText.class);
        NimUIKit.registerMsgItemViewHolder(NotificationMBTIAttachment.class, MsgViewHolderNotificationMBTI.class);
        NimUIKit.registerMsgItemViewHolder(NotificationText2Attachment.class, MsgViewHolderNotificationText2.class);
        NimUIKit.registerMsgItemViewHolder(SimpleGiftAttachment.class, MsgViewHolderGift.class);
        NimUIKit.registerMsgItemViewHolder(SendFlowerAttachment.class, MsgViewHolderFlower.class);
        NimUIKit.registerMsgItemViewHolder(ExchangeWeChatReceivedtAttachment.class, MsgViewHolderExchangeReceived.class);
        NimUIKit.registerMsgItemViewHolder(AgreeWeChatAttachment.class, MsgViewHolderAgreeWeChat.class);
        NimUIKit.registerMsgItemViewHolder(RefuseWeChatAttachment.class, MsgViewHolderRefuseWeChat.class);
        NimUIKit.registerMsgItemViewHolder(LoveQuestionAttachment.class, MsgViewHolderLoveQuestion.class);
        NimUIKit.registerMsgItemViewHolder(StickerAttachment.class, MsgViewHolderSticker.class);
        NimUIKit.registerMsgItemViewHolder(IceAttachment.class, MsgViewHolderIce.class);

        // Tip messages have no attachment class, so their holder is registered through a separate
        // call.
        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip.class);
        NimUIKit.registerMsgItemViewHolder(FriendReceivedtAttachment.class, MsgViewHolderFriendReceived.class);
        NimUIKit.registerMsgItemViewHolder(FriendAgreeAttachment.class, MsgViewHolderFriendAgree.class);
        NimUIKit.registerMsgItemViewHolder(FriendRefuseAttachment.class, MsgViewHolderFriendRefuse.class);
        // The new and old DtImage attachment formats each get their own holder, so messages in
        // either format can still be drawn.
        NimUIKit.registerMsgItemViewHolder(DtImageAttachment.class, MsgViewHolderDtImage.class);
        NimUIKit.registerMsgItemViewHolder(DtImageAttachmentOld.class, MsgViewHolderDtImageOld.class);
        NimUIKit.registerMsgItemViewHolder(SayHiAttachment.class, MsgViewHolderSayHi.class);
        NimUIKit.registerMsgItemViewHolder(SayHiImageAttachment.class, MsgViewHolderSayHiImage.class);
        NimUIKit.registerMsgItemViewHolder(ServiceReceivedAttachment.class, MsgViewHolderServiceReceived.class);
        NimUIKit.registerMsgItemViewHolder(ServiceAgreeOrRefuseAttachment.class, MsgViewHolderServiceAgreeOrRefuse.class);
        NimUIKit.registerMsgItemViewHolder(TipWithRouteAttachment.class, MsgViewHolderTipWithRoute.class);
        NimUIKit.registerMsgItemViewHolder(TipWithRoute980Attachment.class, MsgViewHolderTipWithRoute980.class);
        NimUIKit.registerMsgItemViewHolder(RecommendCardAttachment.class, MsgViewHolderRecommendCard.class);
        NimUIKit.registerMsgItemViewHolder(TipWithIconAttachment.class, MsgViewHolderTipWithIcon.class);
        NimUIKit.registerMsgItemViewHolder(OptionsAttachment.class, MsgViewHolderOptions.class);
        NimUIKit.registerMsgItemViewHolder(CautionAttachment.class, MsgViewHolderCaution.class);
        NimUIKit.registerMsgItemViewHolder(SayHelloAttachment.class, MsgViewHolderSayHello.class);
        NimUIKit.registerMsgItemViewHolder(SuperLikeAttachment.class, MsgViewHolderSuperLike.class);
        NimUIKit.registerMsgItemViewHolder(ReplyDynamicAttachment.class, MsgViewHolderReplyDynamic.class);
        NimUIKit.registerMsgItemViewHolder(FaceMatchAttachment.class, MsgViewHolderFaceMatch.class);
        NimUIKit.registerMsgItemViewHolder(QuestionsAttachment.class, MsgViewHolderQuestions.class);
        NimUIKit.registerMsgItemViewHolder(CallAttachment.class, MsgViewHolderVoiceCall.class);
        NimUIKit.registerMsgItemViewHolder(UserInfoCardAttachment.class, MsgViewHolderUserInfoCard.class);
        NimUIKit.registerMsgItemViewHolder(TipWithNoVipAttachment.class, MsgViewHolderTipWithNoVip.class);
        NimUIKit.registerMsgItemViewHolder(ImageButtonAttachment.class, MsgViewHolderImageButton.class);
        NimUIKit.registerMsgItemViewHolder(LoveButlerNoticeAttachment.class, MsgViewHolderLoveButlerNotice.class);
        NimUIKit.registerMsgItemViewHolder(HighMatchAttachment.class, MsgViewHolderHighMatch.class);
        //聊天室；
        NimUIKit.registerChatRoomMsgItemViewHolder(SystemNoticeAttachment.class, ChatRoomMsgViewHolderSystemNotice.class);
        NimUIKit.registerChatRoomMsgItemViewHolder(ChatRoomConfessionAgreeAttachment.class, ChatRoomMsgViewHolderConfessionAgree.class);
        NimUIKit.registerChatRoomMsgItemViewHolder(ChatRoomConfessionRefuseAttachment.class, ChatRoomMsgViewHolderConfessionRefuse.class);
        NimUIKit.registerChatRoomMsgItemViewHolder(ChatRoomConfessionSendAttachment.class, ChatRoomMsgViewHolderConfessionSend.class);
        NimUIKit.registerChatRoomMsgItemViewHolder(ChatRoomSimpleTipAttachment.class, ChatRoomMsgViewHolderSimpleTip.class);
        NimUIKit.registerChatRoomMsgItemViewHolder(ChatRoomAudioSimpleTipAttachment.class, ChatRoomMsgViewHolderAudioSimpleTip.class);
        NimUIKit.registerChatRoomMsgItemViewHolder(ChatRoomAudioTextAttachment.class, ChatRoomMsgViewHolderAudioText.class);
        // ChatRoomSystemWarnAttachment is drawn by the AudioSysWarn holder, so a change to either
        // class affects the other.
        NimUIKit.registerChatRoomMsgItemViewHolder(ChatRoomSystemWarnAttachment.class, ChatRoomMsgViewHolderAudioSysWarn.class);
    }

    /**
     * Builds the shared P2P customization on the first call and returns the cached instance after
     * that; init passes it to NimUIKit as the P2P default.
     */
    private static SessionCustomization getP2pCustomization() {
        if (p2pCustomization == null) {
            p2pCustomization = new SessionCustomization() {
                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    super.onActivityResult(activity, requestCode, resultCode, data);
                }

                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    return new StickerAttachment(category, item);
                }

                @Override
                public boolean isAllowSendMessage(IMMessage message) {
                    // Like the team version, it allows every message, so no send is blocked at
                    // this hook.
                    return true;
                }
            };
            // Assigns an empty action list, so this customization adds no extra input-panel
            // actions.
            ArrayList<BaseAction> baseActions = new ArrayList<>();
            p2pCustomization.actions = baseActions;
            // Sticker input is turned on for P2P sessions, matching the sticker factory above.
            p2pCustomization.withSticker = true;
        }
        return p2pCustomization;
    }

    public static void startP2PSession(Context context, String account) {
        // Short form that always opens a non-anonymous session.
        startP2PSession(context, account, false);
    }

    public static void startP2PSession(Context context, String account, boolean anonymous) {
        // A null or empty account returns silently, with no screen opened and no error reported.
        if (TextUtils.isEmpty(account)) {
            return;
        }

        // Passes null as the customization argument together with the anonymous flag.
        NimUIKit.startP2PSession(context, account, null, anonymous);
    }

    /**
     * 动图字符串消息
     */
    public static IMMessage createDongTu(String sessionId, MuDongTuItem item, Boolean isSystem) {
        // Copies height, width, picture URL and names from the item into the attachment payload;
        // isSystem is unboxed below, so passing null throws a NullPointerException.
        DtImageAttachment.DtData data = new DtImageAttachment.DtData();
        data.setH(item.getHeight());
        data.setW(item.getWidth());
        data.setSticker_url(item.getPic());
        data.setText(item.getNames());
        DtImageAttachment attachment = new DtImageAttachment(data, isSystem.booleanValue());
        CustomMessageConfig config = new CustomMessageConfig();
        // The body text is empty because the content travels in the attachment; the config is a
        // fresh CustomMessageConfig with its default settings.
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, "", attachment, config);
        Map<String, Object> pushInfo = new HashMap<>();
        // With isSystem true the extension holds no_count=1; with false it stays an empty map and
        // is still set on the message.
        if (isSystem) {
            pushInfo.put("no_count", 1);
        }
        message.setRemoteExtension(pushInfo);
        // The message is only built and returned; the caller must send it.
        return message;
    }

    /**
     * 免费键入回复语；
     */
    public static IMMessage createFreeText(String sessionId, String content) {
        // Builds a plain P2P text message from the given content; unlike createDongTu it has no
        // system flag.
        IMMessage message = MessageBuilder.createTextMessage(sessionId, SessionTypeEnum.P2P, content);
        Map<String, Object> pushInfo = new HashMap<>();
        // Every message built here carries no_count=1 in its remote extension, the same entry
        // createDongTu adds only for system messages.
        pushInfo.put("no_count", 1);
        message.setRemoteExtension(pushInfo);
        // As with createDongTu, the caller is responsible for sending the returned message.
        return message;
    }
}
