/*
 * A process-wide singleton timer that measures milliseconds from the last start call. stop and tap
 * both read the elapsed time without resetting it, so several taps all measure from the same
 * start.
 */
package com.selmetix.base.utils;

public class Stopwatch {
    private long mStartTimeMillis;
    private static Stopwatch sInstance;

    public static Stopwatch getInstance() {
        if (sInstance == null) {
            synchronized (Stopwatch.class) {
                if (sInstance == null) {
                    sInstance = new Stopwatch();
                }
            }
        }
        return sInstance;
    }

    public void start() {
        mStartTimeMillis = System.currentTimeMillis();
    }

    /**
     * Before any start the base is 0, so this returns the full current epoch time in milliseconds.
     */
    public long stop() {
        return System.currentTimeMillis() - mStartTimeMillis;
    }

    public long tap(String tag) {
        long during = System.currentTimeMillis() - mStartTimeMillis;
        System.out.println(tag + " during:" + during);
        return during;
    }
}
