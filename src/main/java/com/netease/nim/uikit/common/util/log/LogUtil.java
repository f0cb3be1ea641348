package com.netease.nim.uikit.common.util.log;

import android.util.Log;

/**
 * UIKit log lines, under the given tag.
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
