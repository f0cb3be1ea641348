/*
 * Writes the calling thread's Looper state and message queue to logcat at the given priority and
 * tag.
 */
package com.selmetix.base.utils;

import android.os.Handler;
import android.util.LogPrinter;

public class Handlers {

    public static void dumpMessageQueue(int priority, String tag) {
        LogPrinter printer = new LogPrinter(priority, tag);
        Handler handler = new Handler();
        handler.getLooper().dump(printer, "");
    }
}
