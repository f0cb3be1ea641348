package com.tencent.qcloud.suixinbo.utils;

import android.util.Log;

/**
 * The live module's log, written to the system log.
 */
public class SxbLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
