/*
 * Page response for the start screen's user list. It holds the page's StartUser items, and each
 * StartUser carries one user card's fields behind plain getters and setters. Field names stay in
 * snake_case, and the accessors keep that form, as in getAnnual_income and getPlan_marry_time.
 */
package com.selmetix.component.login.response;

import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.response.PageResponse;

import java.util.List;

/**
 * A page of the users shown on the start screen (/user_city).
 */
public class StartUserResponse extends PageResponse<StartUserResponse.StartUser> {

    /**
     * Null until setItems runs; getItems returns the stored list itself, not a copy.
     */
    private List<StartUser> items;

    /**
     * Overrides PageResponse so the paging code reads this list as the page's items.
     */
    @Override
    public List<StartUser> getItems() {
        return items;
    }

    @Override
    public void setItems(List<StartUser> items) {
        this.items = items;
    }

    /**
     * One user card. vip 1 shows the badge; men show annual_income, others high (cm).
     */
    public static class StartUser implements DisplayItem {
        /**
         * Kept as a String; nothing here parses or checks it.
         */
        private String uid;
        private String name;
        private String avatar;
        private String gender;
        /**
         * age and vip are ints, so they read 0 when never set, while every String field stays
         * null.
         */
        private int age;
        private String abode;
        /**
         * annual_income and high are Strings, not numbers, and nothing here converts them.
         */
        private String annual_income;
        private String high;
        /**
         * Stored as given, with no date parsing.
         */
        private String plan_marry_time;
        private int vip;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getAbode() {
            return abode;
        }

        public void setAbode(String abode) {
            this.abode = abode;
        }

        public String getAnnual_income() {
            return annual_income;
        }

        public void setAnnual_income(String annual_income) {
            this.annual_income = annual_income;
        }

        public String getHigh() {
            return high;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        public String getPlan_marry_time() {
            return plan_marry_time;
        }

        public void setPlan_marry_time(String plan_marry_time) {
            this.plan_marry_time = plan_marry_time;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }
    }
}
