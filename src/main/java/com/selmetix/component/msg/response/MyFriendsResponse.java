/*
 * Types one page of friends, with User as PageResponse's row type. User is a serializable bean
 * with one getter and one setter per field, and it also implements DisplayItem. Its first nine
 * fields repeat HistoryUsersResponse.HistoryUser, and the last five add a flag, a time, a status,
 * an id and a tips text. Every String starts null and every number or flag starts 0 or false, so a
 * missing value cannot be told apart from a real zero or false.
 */
package com.selmetix.component.msg.response;

import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.response.PageResponse;

import java.io.Serializable;

/**
 * One page of my friends; the friend-request lists use the same user rows.
 */
public class MyFriendsResponse extends PageResponse<MyFriendsResponse.User> {

    public static class User implements Serializable, DisplayItem {
        private String uid;
        private String name;
        private String avatar;
        private String age;
        private String gender;
        private String abode;
        private String high;
        private String annual_income;
        private int vip;
        /**
         * Being a boolean, its getter takes the is prefix, so it is isNew_user rather than
         * getNew_user.
         */
        private boolean new_user;
        /**
         * created is a long, and nothing here states its unit or base, so check it before
         * formatting it as a time.
         */
        private long created;
        /**
         * status is a bare int with no named values here, and an unset status reads 0.
         */
        private int status;
        /**
         * apply_id stays null on rows where it is not set, so check it before sending it anywhere.
         */
        private String apply_id;
        private String tips;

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

        public boolean isNew_user() {
            return new_user;
        }

        public void setNew_user(boolean new_user) {
            this.new_user = new_user;
        }

        public long getCreated() {
            return created;
        }

        public void setCreated(long created) {
            this.created = created;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getApply_id() {
            return apply_id;
        }

        public void setApply_id(String apply_id) {
            this.apply_id = apply_id;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
