package com.mt.marryyou.utils;

import java.util.Calendar;

/**
 * Calendar helpers of the date pickers.
 */
public class DateUtils {
    /**
     * The number of days in a month (1-12) of a year.
     */
    public static int getDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
