package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Message times as the lists show them.
 */
public class TimeUtil {

    /**
     * Today "HH:mm", yesterday "昨天" (plus the time unless abbreviate), within the week the
     * weekday, this year "M月d日", else "yyyy/M/d". With abbreviate the time of day is left off
     * for all but today.
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Date date = new Date(milliseconds);
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);

        Calendar today = startOfDay(now);
        long dayMillis = 24L * 60 * 60 * 1000;
        long diffDays = (today.getTimeInMillis() - startOfDay(then).getTimeInMillis() + dayMillis / 2) / dayMillis;
        String day;
        if (diffDays <= 0) {
            return time;
        } else if (diffDays == 1) {
            day = "昨天";
        } else if (diffDays < 7 && then.get(Calendar.WEEK_OF_YEAR) == now.get(Calendar.WEEK_OF_YEAR)) {
            day = new SimpleDateFormat("EEEE", Locale.CHINA).format(date);
        } else if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            day = new SimpleDateFormat("M月d日", Locale.CHINA).format(date);
        } else {
            day = new SimpleDateFormat("yyyy/M/d", Locale.CHINA).format(date);
        }
        return abbreviate ? day : day + " " + time;
    }

    private static Calendar startOfDay(Calendar calendar) {
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
