/*
 * Formats live schedule times through DateUtil: clock time as hours and minutes, dates as month
 * and day, and how long ago one time was relative to another.
 */
package com.selmetix.baselib.util;

import com.selmetix.base.utils.DateUtil;

/**
 * Live schedule times of the old module.
 */
public class TimeUtil {

    public static String formatTime(long timeMillis) {
        return DateUtil.get(timeMillis, "HH:mm");
    }

    public static String formatMonthDate(long timeMillis) {
        return DateUtil.get(timeMillis, "MM月dd日");
    }

    /**
     * Takes the current time first, then the time to describe.
     */
    public static String formatTimeAgo(long now, long time) {
        return DateUtil.getHowLong(now, time);
    }
}
