/*
 * Wraps android.os.Trace: i opens a named section and o closes the most recent one on the same
 * thread.
 */
package com.peltaza;

import android.os.Trace;

public class TraceTag {
    private static final String TAG = "TraceTag";

    public static void i(String sectionName) {
        Trace.beginSection(sectionName);
    }

    public static void o() {
        Trace.endSection();
    }
}
