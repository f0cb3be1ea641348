/*
 * Models the top-day calendar as nested beans. Items holds the days left to spend, the city and a
 * list of months, each Date holds a year, a month and its Day cells, and each Day carries its own
 * flags. Nothing here checks dates, counts or the order of months.
 */
package com.selmetix.base.response;

import java.util.List;

/**
 * The top-day (置顶) calendar: days left to spend, the city, and month by month which days are past, full, already used.
 */
public class GetTopDayResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * The calendar; ids are the server's keys of the days, in the order they are posted.
     */
    public static class Items implements java.io.Serializable {
        private int[] ids;
        private String abode;
        /**
         * A count of days left to spend; do not confuse it with Date.days, which is the list of
         * Day cells of one month.
         */
        private int days;
        /**
         * Months in the order the server sends them; null if the field is absent.
         */
        private List<Date> dates;

        public int[] getIds() {
            return ids;
        }

        public void setIds(int[] ids) {
            this.ids = ids;
        }

        public String getAbode() {
            return abode;
        }

        public void setAbode(String abode) {
            this.abode = abode;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public List<Date> getDates() {
            return dates;
        }

        public void setDates(List<Date> dates) {
            this.dates = dates;
        }
    }

    /**
     * One month.
     */
    public static class Date implements java.io.Serializable {
        private int year;
        /**
         * The month number as sent; nothing here fixes whether it starts at 0 or 1.
         */
        private int month;
        /**
         * Includes the disabled blanks before the first day, so the list can be longer than the
         * month. For example, in a grid that starts on Sunday, a month whose first day has week 3
         * begins with three blanks.
         */
        private List<Day> days;

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public List<Day> getDays() {
            return days;
        }

        public void setDays(List<Day> days) {
            this.days = days;
        }
    }

    /**
     * One day: date "yyyy-MM-dd", week 0 (Sunday) to 6; disable marks the blanks before the first day of a month.
     */
    public static class Day implements java.io.Serializable {
        /**
         * Because the "yyyy-MM-dd" text puts the most significant field first and is zero-padded,
         * comparing two dates as strings orders them correctly.
         */
        private String date;
        private int week;
        private boolean past;
        private boolean full;
        private boolean use;
        /**
         * A boolean that defaults to false, so a day that was never set reads as unselected.
         */
        private boolean selected;
        private boolean disable;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getWeek() {
            return week;
        }

        public void setWeek(int week) {
            this.week = week;
        }

        public boolean isPast() {
            return past;
        }

        public void setPast(boolean past) {
            this.past = past;
        }

        public boolean isFull() {
            return full;
        }

        public void setFull(boolean full) {
            this.full = full;
        }

        public boolean isUse() {
            return use;
        }

        public void setUse(boolean use) {
            this.use = use;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isDisable() {
            return disable;
        }

        public void setDisable(boolean disable) {
            this.disable = disable;
        }
    }
}
