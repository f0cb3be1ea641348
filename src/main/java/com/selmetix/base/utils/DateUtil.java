package com.selmetix.base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time texts. Every time argument is in milliseconds unless a method says otherwise.
 */
public class DateUtil {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static String get(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeMillis));
    }

    public static String convertMilliTimeToDate(long timeMillis) {
        return get(timeMillis, "yyyy-MM-dd");
    }

    public static String convertMilliTimeToDateTwo(long timeMillis) {
        return get(timeMillis, "yyyy-MM-dd");
    }

    public static String convertMilliTimeToDateThree(long timeMillis) {
        return get(timeMillis, "yyyy-MM-dd HH:mm");
    }

    public static String getDate(long timeMillis) {
        return get(timeMillis, "yyyy-MM-dd HH:mm");
    }

    public static String getYearAndMonth(long timeMillis) {
        return get(timeMillis, "yyyy年MM月");
    }

    /**
     * A name-safe timestamp such as 20240131235959.
     */
    public static String getDateTime(long timeMillis) {
        return get(timeMillis, "yyyyMMddHHmmss");
    }

    /**
     * Whole days from the time to now (negative for a time in the future).
     */
    public static long daysBetween(long timeMillis) {
        return (System.currentTimeMillis() - timeMillis) / DAY;
    }

    public static boolean isMoreThanWeekAgo(long timeMillis, int days) {
        return System.currentTimeMillis() - timeMillis > days * DAY;
    }

    public static boolean isSameDay(long timeMillis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * A duration as HH:mm:ss, or mm:ss under an hour. inSeconds tells the unit of the argument.
     */
    public static String formatDuring(long during, boolean inSeconds) {
        long seconds = inSeconds ? during : during / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return (h > 0 ? twoDigits(h) + ":" : "") + twoDigits(m) + ":" + twoDigits(s);
    }

    /**
     * Time left as HH:mm:ss (hours may exceed 24).
     */
    public static String getNewLastTime(long millis) {
        long seconds = Math.max(0, millis / 1000);
        return twoDigits(seconds / 3600) + ":" + twoDigits(seconds % 3600 / 60) + ":" + twoDigits(seconds % 60);
    }

    /**
     * Time left until an event as "X天X小时X分", dropping the leading zero parts.
     */
    public static String format2CountdownTimeTwo(long millis) {
        long left = Math.max(0, millis);
        long d = left / DAY;
        long h = left % DAY / HOUR;
        long m = left % HOUR / MINUTE;
        StringBuilder sb = new StringBuilder();
        if (d > 0) {
            sb.append(d).append("天");
        }
        if (d > 0 || h > 0) {
            sb.append(h).append("小时");
        }
        sb.append(m).append("分");
        return sb.toString();
    }

    /**
     * Coupon validity: type 0 (usable) tells the time left, any other type the expiry date.
     */
    public static String getCouponHowLongTwo(long expireMillis, int type) {
        if (type == 0) {
            long left = expireMillis - System.currentTimeMillis();
            if (left <= 0) {
                return "已过期";
            }
            if (left >= DAY) {
                return left / DAY + "天后过期";
            }
            if (left >= HOUR) {
                return left / HOUR + "小时后过期";
            }
            return Math.max(1, left / MINUTE) + "分钟后过期";
        }
        return "有效期至" + convertMilliTimeToDate(expireMillis);
    }

    /**
     * How long ago: 刚刚, X分钟前, X小时前, X天前 (within a month), then the date.
     */
    public static String getHowLong(long now, long time) {
        long diff = now - time;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return convertMilliTimeToDate(time);
    }

    public static String getHowLongLong(long now, long time) {
        return getHowLong(now, time);
    }

    /**
     * Like getHowLong within a day; later "昨天 HH:mm", then the date of this year or a full date.
     */
    public static String getDynamicTime(long now, long time) {
        long diff = now - time;
        if (diff < DAY) {
            return getHowLong(now, time);
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        if (diff < 2 * DAY && today.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR) == 1) {
            return "昨天 " + get(time, "HH:mm");
        }
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return get(time, "MM-dd");
        }
        return convertMilliTimeToDate(time);
    }

    public static String getHowLongOrDateLove(long now, long time) {
        return getDynamicTime(now, time);
    }

    /**
     * A list time: HH:mm today, 昨天 yesterday, MM-dd this year, else yyyy-MM-dd.
     */
    public static String getFansCommonTime(long time) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        if (isSameDay(time)) {
            return get(time, "HH:mm");
        }
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            if (today.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR) == 1) {
                return "昨天";
            }
            return get(time, "MM-dd");
        }
        return convertMilliTimeToDate(time);
    }
}
