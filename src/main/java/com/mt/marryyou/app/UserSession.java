/*
 * Reads the current login through the application singleton on every call, so results follow
 * logins and logouts without any caching here.
 */
package com.mt.marryyou.app;

import com.mt.marryyou.common.bean.LoginUser;

/**
 * The logged-in user's session as the live screens read it: uid, session id (the login token) and
 * the versions they send.
 */
public class UserSession {
    private static final String LIVE_VERSION = "1";

    /**
     * Null both before the application instance exists and when no one is logged in; getUid and
     * getSessionId turn that case into an empty string.
     */
    private static LoginUser user() {
        return MYApplication.getInstance() == null ? null : MYApplication.getInstance().getLoginUser();
    }

    public static String getUid() {
        LoginUser user = user();
        return user == null ? "" : user.getUid();
    }

    public static String getSessionId() {
        LoginUser user = user();
        return user == null ? "" : user.getToken();
    }

    public static String getVersion() {
        return MYApi.getApiVersion();
    }

    /**
     * Gives the same value as getVersion; both return the app's version name.
     */
    public static String getAppVersion() {
        return MYApi.getApiVersion();
    }

    public static String getLiveVersion() {
        return LIVE_VERSION;
    }

    /**
     * The uid is appended as given, without URL encoding.
     */
    public static String getAnchorDetailUrl(String anchorUid) {
        return MYApi.getUrl("/h5/anchor_detail?uid=" + anchorUid);
    }

    public static String getApplyLiveUrl() {
        return MYApi.getUrl("/h5/apply_live?uid=" + getUid());
    }
}
