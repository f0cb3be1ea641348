/*
 * Static holder for the UIKit's shared state. init stores the context and options and measures the
 * screen, and the other setters and getters keep the session, revoke, push and online-state hooks
 * the app installs. Until init runs, getContext and getOptions return null, and each settable hook
 * stays null until it is set. The recent customization and the user info provider are made at
 * class load and never change.
 */
package com.netease.nim.uikit.impl;

import android.content.Context;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

/**
 * The UIKit's state: its context and options, and the customizations and providers the app set.
 */
public final class NimUIKitImpl {

    /**
     * Holds the application context when there is one, so this static field keeps no Activity.
     */
    private static Context context;
    private static UIKitOptions options;
    private static SessionCustomization commonP2PSessionCustomization;
    private static SessionCustomization commonTeamSessionCustomization;
    private static SessionEventListener sessionListener;
    private static MsgRevokeFilter msgRevokeFilter;
    private static CustomPushContentProvider customPushContentProvider;
    private static OnlineStateContentProvider onlineStateContentProvider;
    /**
     * Created once when the class loads; there is no setter, so every caller gets this same
     * instance.
     */
    private static final RecentCustomization recentCustomization = new RecentCustomization();
    private static final UserInfoProvider userInfoProvider = new UserInfoProvider();

    /**
     * Private, so no instance is ever made; everything here is static.
     */
    private NimUIKitImpl() {
    }

    public static void init(Context ctx, UIKitOptions uiKitOptions) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        // A null options argument becomes default options, so getOptions is not null after init.
        options = uiKitOptions != null ? uiKitOptions : new UIKitOptions();
        // Called after context is assigned, because it reads the display metrics through that
        // context.
        ScreenUtil.init(context);
    }

    public static Context getContext() {
        return context;
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    /**
     * The account the IM SDK is logged in with, or null.
     */
    public static String getAccount() {
        // Asks the IM SDK on each call instead of caching the account here.
        return NIMClient.getService(AuthService.class).getAccount();
    }

    public static SessionCustomization getCommonP2PSessionCustomization() {
        return commonP2PSessionCustomization;
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        // Replaces any earlier customization; passing null clears it.
        commonP2PSessionCustomization = customization;
    }

    public static SessionCustomization getCommonTeamSessionCustomization() {
        return commonTeamSessionCustomization;
    }

    public static void setCommonTeamSessionCustomization(SessionCustomization customization) {
        commonTeamSessionCustomization = customization;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static MsgRevokeFilter getMsgRevokeFilter() {
        return msgRevokeFilter;
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }

    public static CustomPushContentProvider getCustomPushContentProvider() {
        return customPushContentProvider;
    }

    /**
     * The last value set wins; only one provider is kept, with no list of them.
     */
    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        customPushContentProvider = provider;
    }

    public static OnlineStateContentProvider getOnlineStateContentProvider() {
        return onlineStateContentProvider;
    }

    /**
     * Setting null turns enableOnlineState back to false.
     */
    public static void setOnlineStateContentProvider(OnlineStateContentProvider provider) {
        onlineStateContentProvider = provider;
    }

    /**
     * True once an online-state provider is set.
     */
    public static boolean enableOnlineState() {
        return onlineStateContentProvider != null;
    }

    public static RecentCustomization getRecentCustomization() {
        return recentCustomization;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }
}
