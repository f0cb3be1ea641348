/*
 * Parses a reply whose "items" object becomes the nested Items holder, matched by fastjson through
 * getItems and setItems. Items carries seven int values, a cover Photo and two picture strings,
 * each bound through its get and set pair to the JSON key spelled like its underscore field name.
 * Nothing here computes, checks or relates the numbers; callers read them exactly as the server
 * sent them.
 */
package com.mt.marryyou.module.mine.response;

import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.main.bean.Photo;

public class UserExpCenterResponse extends BaseResponse {
    /**
     * Stays null when the reply has no "items" object, so callers reading the nested values must
     * check it first.
     */
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * Declared static so the parser can create it without an enclosing response instance, which a
     * non-static inner class would require.
     */
    public static class Items {
        /**
         * Every int here defaults to 0 when its key is missing from the reply, so a missing value
         * cannot be told apart from a real zero.
         */
        private int day_integral;
        private int next_integral;
        private int total_integral;
        private int up_integral;
        private int integral_grade;
        private int up_integral_grade;
        private int up_next_grade;
        /**
         * Null when the reply carries no cover object.
         */
        private Photo cover;
        /**
         * The two picture strings stay null if absent; they are passed through as sent, with no
         * checks.
         */
        private String integral_grade_pic;
        private String grade_algorithm_pic;

        /**
         * The accessors are grouped differently from the fields, but each pair reads and writes
         * only the field of the same name.
         */
        public int getTotal_integral() {
            return total_integral;
        }

        public void setTotal_integral(int total_integral) {
            this.total_integral = total_integral;
        }

        public int getIntegral_grade() {
            return integral_grade;
        }

        public void setIntegral_grade(int integral_grade) {
            this.integral_grade = integral_grade;
        }

        public int getUp_integral_grade() {
            return up_integral_grade;
        }

        public void setUp_integral_grade(int up_integral_grade) {
            this.up_integral_grade = up_integral_grade;
        }

        public int getUp_integral() {
            return up_integral;
        }

        public void setUp_integral(int up_integral) {
            this.up_integral = up_integral;
        }

        public int getUp_next_grade() {
            return up_next_grade;
        }

        public void setUp_next_grade(int up_next_grade) {
            this.up_next_grade = up_next_grade;
        }

        public int getNext_integral() {
            return next_integral;
        }

        public void setNext_integral(int next_integral) {
            this.next_integral = next_integral;
        }

        public int getDay_integral() {
            return day_integral;
        }

        public void setDay_integral(int day_integral) {
            this.day_integral = day_integral;
        }

        public Photo getCover() {
            return cover;
        }

        public void setCover(Photo cover) {
            this.cover = cover;
        }

        public String getIntegral_grade_pic() {
            return integral_grade_pic;
        }

        public void setIntegral_grade_pic(String integral_grade_pic) {
            this.integral_grade_pic = integral_grade_pic;
        }

        public String getGrade_algorithm_pic() {
            return grade_algorithm_pic;
        }

        public void setGrade_algorithm_pic(String grade_algorithm_pic) {
            this.grade_algorithm_pic = grade_algorithm_pic;
        }
    }
}
