/*
 * Writes error-level log lines only while the public isDebug flag is on. The tag is the one given,
 * or LogUtils.
 */
package com.selmetix.baselib.utils;

import android.util.Log;

/**
 * Debug logging, silent unless isDebug is set.
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static boolean isDebug = false;

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            // String.valueOf makes a null message log as "null".
            Log.e(tag, String.valueOf(msg));
        }
    }
}
