/*
 * Adds int and boolean reads and writes that take the preference file name, on top of the
 * inherited helpers; each call opens the named file privately through the application context.
 */
package com.mt.marryyou.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The old module's preferences: the shared PrefsUtil plus the int and boolean forms that name the
 * preference file.
 */
public class PrefsUtil extends com.selmetix.base.utils.PrefsUtil {

    private static SharedPreferences file(Context context, String file) {
        // MODE_PRIVATE keeps the file to this app, and going through the application context means
        // any context, including a short-lived screen, may be passed.
        return context.getApplicationContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String file, String key, int defValue) {
        return file(context, file).getInt(key, defValue);
    }

    public static void setInt(Context context, String file, String key, int value) {
        file(context, file).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String file, String key, boolean defValue) {
        return file(context, file).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String file, String key, boolean value) {
        file(context, file).edit().putBoolean(key, value).apply();
    }
}
