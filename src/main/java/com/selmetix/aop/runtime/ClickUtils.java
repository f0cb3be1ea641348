/*
 * Decides whether a call is a repeat: true when it comes within 500 ms of the previous call, with
 * one timestamp shared by all callers.
 */
package com.selmetix.aop.runtime;

public class ClickUtils {
    private static final int SPACE_TIME = 500;
    private static long lastClickTime;

    public synchronized static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClick = false;
        if (currentTime - lastClickTime <= SPACE_TIME) {
            isClick = true;
        }
        // This is updated even on a repeat, so taps 400 ms apart keep returning true.
        lastClickTime = currentTime;
        return isClick;
    }
}
