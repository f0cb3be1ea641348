// Stand-in for the NetEase NIM SDK: entry point; the services keep logins, messages and sessions in memory.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

public final class NIMClient {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();
    private static LoginInfo configured;

    private NIMClient() {
    }

    /** Configures and starts at once; with login info the SDK logs in by itself. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        config(context, info, options);
        initSDK();
    }

    public static void config(Context context, LoginInfo info, SDKOptions options) {
        configured = info;
    }

    public static void initSDK() {
        LoginInfo info = configured;
        configured = null;
        if (info != null) getService(AuthService.class).login(info);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> cls) {
        Object s = SERVICES.get(cls);
        if (s == null) {
            try {
                s = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no service " + cls, e);
            }
            SERVICES.put(cls, s);
        }
        return (T) s;
    }

    public static StatusCode getStatus() {
        return getService(AuthService.class).getStatus();
    }

    /** No status-bar notifications are shown here. */
    public static void toggleNotification(boolean on) {
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
    }
}
