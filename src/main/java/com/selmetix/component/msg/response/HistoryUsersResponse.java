/*
 * Types one page of chat-history users, with HistoryUser as the row type given to PageResponse.
 * Each row is a serializable bean of profile values with one getter and one setter per field, and
 * it implements DisplayItem so it can be shown wherever that type is expected. The nine fields
 * match the first nine of MyFriendsResponse.User in name and order. The two classes share no
 * parent, so a change to one does not reach the other.
 */
package com.selmetix.component.msg.response;

import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.response.PageResponse;

import java.io.Serializable;

/**
 * One page of the users I chatted with before.
 */
public class HistoryUsersResponse extends PageResponse<HistoryUsersResponse.HistoryUser> {

    public static class HistoryUser implements Serializable, DisplayItem {
        private String uid;
        private String name;
        private String avatar;
        /**
         * age, high and annual_income are text, so numeric sorting or comparison needs parsing
         * first.
         */
        private String age;
        private String gender;
        private String abode;
        private String high;
        private String annual_income;
        /**
         * vip is a primitive int and reads 0 when the value was never set, so an unset row looks
         * like a 0 row.
         */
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

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getAbode() {
            return abode;
        }

        public void setAbode(String abode) {
            this.abode = abode;
        }

        public String getHigh() {
            return high;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        /**
         * The accessor names keep the underscore of the field, as in getAnnual_income.
         */
        public String getAnnual_income() {
            return annual_income;
        }

        public void setAnnual_income(String annual_income) {
            this.annual_income = annual_income;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }
    }
}
