/*
 * Routes every debug message through LogUtils.e, so all entries are logged at error level.
 */
package com.mt.marryyou.utils;

import com.selmetix.baselib.utils.LogUtils;

/**
 * The app's debug log.
 */
public class AppLogger {
    public static void log(String tag, String msg) {
        LogUtils.e(tag, msg);
    }
}
