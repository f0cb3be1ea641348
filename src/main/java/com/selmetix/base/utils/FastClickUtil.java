package com.selmetix.base.utils;

/**
 * Drops a second tap that follows the previous one too closely.
 */
public class FastClickUtil {
    private static final long MIN_CLICK_DELAY_TIME = 500L;
    private static long lastClickTime;

    public static boolean isFastClick() {
        return isFastClick(MIN_CLICK_DELAY_TIME);
    }

    /**
     * True when less than interval ms passed since the last tap that was let through.
     */
    public static synchronized boolean isFastClick(long interval) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
