/*
 * Reads and writes the message-notification setting in the private preferences file hx_settings.
 * The setting is true until it is changed, and writes use apply, which saves in the background.
 */
package com.mt.marryyou.hx;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat settings the user can change, kept in preferences.
 */
public class DemoHXSDKModel {
    private static final String PREFS = "hx_settings";
    private static final String KEY_MSG_NOTIFICATION = "setting_msg_notification";

    private final SharedPreferences preferences;

    public DemoHXSDKModel(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean getSettingMsgNotification() {
        return preferences.getBoolean(KEY_MSG_NOTIFICATION, true);
    }

    public void setSettingMsgNotification(boolean enabled) {
        preferences.edit().putBoolean(KEY_MSG_NOTIFICATION, enabled).apply();
    }
}
