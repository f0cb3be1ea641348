/*
 * Stores and reads single values in private SharedPreferences files, looked up on each call
 * through the application context. Strings and deletes can name any file, while int, long and
 * boolean values always use the default file. Writes go through apply(), so they are queued and
 * report no failure.
 */
package com.selmetix.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences access. The three-argument forms use the app's default file; the four-argument
 * forms name the file.
 */
public class PrefsUtil {
    private static final String DEFAULT_FILE = "default_preference";

    /**
     * A null context throws here, since the application context is fetched from it.
     */
    private static SharedPreferences sp(Context context, String file) {
        return context.getApplicationContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return getString(context, DEFAULT_FILE, key, defValue);
    }

    public static String getString(Context context, String file, String key, String defValue) {
        return sp(context, file).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        setString(context, DEFAULT_FILE, key, value);
    }

    /**
     * apply() updates the in-memory values at once and writes the file later, so a read right
     * after this call already sees the new value.
     */
    public static void setString(Context context, String file, String key, String value) {
        sp(context, file).edit().putString(key, value).apply();
    }

    /**
     * A key stored earlier under another type makes this read throw ClassCastException instead of
     * returning the default.
     */
    public static int getInt(Context context, String key, int defValue) {
        return sp(context, DEFAULT_FILE).getInt(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        sp(context, DEFAULT_FILE).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context, DEFAULT_FILE).getLong(key, defValue);
    }

    public static void setLong(Context context, String key, long value) {
        sp(context, DEFAULT_FILE).edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context, DEFAULT_FILE).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        sp(context, DEFAULT_FILE).edit().putBoolean(key, value).apply();
    }

    /**
     * Needs the file name; no form here removes a key from the default file without naming it.
     */
    public static void delete(Context context, String file, String key) {
        sp(context, file).edit().remove(key).apply();
    }
}
