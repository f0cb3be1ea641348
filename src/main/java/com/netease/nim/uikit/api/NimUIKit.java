/*
 * A static facade over the UIKit. Start-up and the getters pass through to NimUIKitImpl, login
 * goes straight to the SDK's AuthService, and the chat-opening methods start MessageActivity with
 * a session customization. Customizations, listeners and providers are stored through
 * NimUIKitImpl, and message view holder classes are registered with the session and chat-room
 * factories, keyed by attachment class.
 */
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderFactory;
import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * The UIKit's entry points: start-up, login, the chat screens, and the registries of message rows
 * and session customizations.
 */
public final class NimUIKit {

    /**
     * The private constructor leaves the static methods as the only way in.
     */
    private NimUIKit() {
    }

    public static void init(Context context, UIKitOptions options) {
        NimUIKitImpl.init(context, options);
    }

    public static Context getContext() {
        return NimUIKitImpl.getContext();
    }

    public static UIKitOptions getOptions() {
        return NimUIKitImpl.getOptions();
    }

    public static String getAccount() {
        return NimUIKitImpl.getAccount();
    }

    public static UserInfoProvider getUserInfoProvider() {
        return NimUIKitImpl.getUserInfoProvider();
    }

    /**
     * The callback is attached after the login has started, and the future is returned so the
     * caller can abort the login.
     */
    public static AbortableFuture<LoginInfo> login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(loginInfo);
        future.setCallback(callback);
        return future;
    }

    /**
     * Drops what the UIKit kept of the logged-out account.
     */
    public static void logout() {
        // Clears only what UserInfoHelper holds; no AuthService call is made here.
        UserInfoHelper.clear();
    }

    public static void startP2PSession(Context context, String account) {
        // A shorthand that uses the common P2P customization and no paging to the next unread
        // session.
        startP2PSession(context, account, null, false);
    }

    /**
     * Opens the one-to-one chat with account. A null customization takes the common P2P one.
     * hasNextUnread lets the chat page on to the next unread session.
     */
    public static void startP2PSession(Context context, String account, SessionCustomization customization, boolean hasNextUnread) {
        // The common customization is fetched at call time, so a later
        // setCommonP2PSessionCustomization affects only chats opened afterwards.
        MessageActivity.start(context, account, SessionTypeEnum.P2P,
                customization != null ? customization : NimUIKitImpl.getCommonP2PSessionCustomization(), hasNextUnread);
    }

    public static void startTeamSession(Context context, String tid) {
        // Team chats here always use the common team customization and never page on to the next
        // unread session.
        MessageActivity.start(context, tid, SessionTypeEnum.Team, NimUIKitImpl.getCommonTeamSessionCustomization(), false);
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        NimUIKitImpl.setCommonP2PSessionCustomization(customization);
    }

    public static void setCommonTeamSessionCustomization(SessionCustomization customization) {
        NimUIKitImpl.setCommonTeamSessionCustomization(customization);
    }

    public static void setSessionListener(SessionEventListener listener) {
        NimUIKitImpl.setSessionListener(listener);
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        NimUIKitImpl.setMsgRevokeFilter(filter);
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        NimUIKitImpl.setCustomPushContentProvider(provider);
    }

    public static void setOnlineStateContentProvider(OnlineStateContentProvider provider) {
        NimUIKitImpl.setOnlineStateContentProvider(provider);
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        // Tells MsgViewHolderFactory which view holder class draws messages whose attachment is of
        // class attach. Chat rooms use the separate factory below.
        MsgViewHolderFactory.register(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        // Tip messages get their own holder, registered apart from any attachment class.
        MsgViewHolderFactory.registerTipMsgViewHolder(viewHolder);
    }

    public static void registerChatRoomMsgItemViewHolder(Class<? extends MsgAttachment> attach,
                                                         Class<? extends ChatRoomMsgViewHolderBase> viewHolder) {
        ChatRoomMsgViewHolderFactory.register(attach, viewHolder);
    }
}
