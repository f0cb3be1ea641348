/*
 * Pairs a user with the time in seconds he entered a list and a super-like flag, and implements
 * DisplayItem so such lists can show it as a row. The nested User carries the profile values shown
 * in those rows, his certifications (Auth) and extra details (Ext); Auth and Ext are nested in
 * TimedUser, not in User, and are reached through User's getters. Two helpers on User turn the int
 * fee statuses into booleans. Every field defaults to null, 0 or false until set, so rows must
 * allow for an absent user, auth or ext.
 */
package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;
import java.io.Serializable;

/**
 * A user in a list with the time he was put on it (created, in seconds): black list, not-interested
 * list, online reminders, fans, people I chatted with. is_super 1 = he super-liked me
 */
public class TimedUser implements Serializable, DisplayItem {
    /**
     * Null until set; every profile value of the row is read through it.
     */
    private User user;
    /**
     * Seconds as a long; multiply by 1000 for milliseconds, e.g. 90 becomes 90000.
     */
    private long created;
    /**
     * An int flag: only 1 marks a super-like, and the default 0 reads as none.
     */
    private int is_super;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public int getIs_super() {
        return is_super;
    }

    public void setIs_super(int is_super) {
        this.is_super = is_super;
    }

    /**
     * The user as these lists show him. Numbers the profile shows as text (age, high) come as text.
     */
    public static class User implements Serializable {
        private String uid;
        private String name;
        private String avatar;
        /**
         * Text here, so gender checks compare strings, not numbers.
         */
        private String gender;
        /**
         * age and high are strings, so sorting or arithmetic on them needs a parse, which fails on
         * empty or non-numeric text.
         */
        private String age;
        private String high;
        private String abode;
        private String annual_income;
        private String education;
        private String constellation;
        /**
         * Booleans default to false, so a user whose online or new_user was never set looks
         * offline and not new.
         */
        private boolean online;
        private boolean new_user;
        /**
         * Read by isGoldVip below; any value but 1, the default 0 included, counts as not gold.
         */
        private int member_fees_status;
        /**
         * Read by isNormalVip; the two statuses are separate fields, so a user may test true for
         * both or for neither.
         */
        private int normal_member_fees_status;
        private int match_number;
        /**
         * auth and ext may both be null; read them only after a null check.
         */
        private Auth auth;
        private Ext ext;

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

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getHigh() {
            return high;
        }

        public void setHigh(String high) {
            this.high = high;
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

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public boolean isOnline() {
            return online;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        public boolean isNew_user() {
            return new_user;
        }

        public void setNew_user(boolean new_user) {
            this.new_user = new_user;
        }

        public int getMember_fees_status() {
            return member_fees_status;
        }

        public void setMember_fees_status(int member_fees_status) {
            this.member_fees_status = member_fees_status;
        }

        public int getNormal_member_fees_status() {
            return normal_member_fees_status;
        }

        public void setNormal_member_fees_status(int normal_member_fees_status) {
            this.normal_member_fees_status = normal_member_fees_status;
        }

        public int getMatch_number() {
            return match_number;
        }

        public void setMatch_number(int match_number) {
            this.match_number = match_number;
        }

        public Auth getAuth() {
            return auth;
        }

        public void setAuth(Auth auth) {
            this.auth = auth;
        }

        public Ext getExt() {
            return ext;
        }

        public void setExt(Ext ext) {
            this.ext = ext;
        }

        /**
         * Gold VIP: member_fees_status 1.
         */
        public boolean isGoldVip() {
            // Tests for 1 exactly, so 2 returns false just as 0 does.
            return member_fees_status == 1;
        }

        /**
         * Normal VIP: normal_member_fees_status 1.
         */
        public boolean isNormalVip() {
            // The same rule: true only for 1, and independent of the gold status.
            return normal_member_fees_status == 1;
        }
    }

    /**
     * Which certifications the user passed (1 = passed).
     */
    public static class Auth implements Serializable {
        /**
         * Each certification is an int where 1 means passed; the default 0 and any other value
         * count as not passed.
         */
        private int real;
        private int edu;
        private int house;
        private int car;
        private int job;

        public int getReal() {
            return real;
        }

        public void setReal(int real) {
            this.real = real;
        }

        public int getEdu() {
            return edu;
        }

        public void setEdu(int edu) {
            this.edu = edu;
        }

        public int getHouse() {
            return house;
        }

        public void setHouse(int house) {
            this.house = house;
        }

        public int getCar() {
            return car;
        }

        public void setCar(int car) {
            this.car = car;
        }

        public int getJob() {
            return job;
        }

        public void setJob(int job) {
            this.job = job;
        }
    }

    /**
     * More about the user.
     */
    public static class Ext implements Serializable {
        /**
         * Held as text and not parsed here.
         */
        private String birthday;
        private String avatar_logo;

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getAvatar_logo() {
            return avatar_logo;
        }

        public void setAvatar_logo(String avatar_logo) {
            this.avatar_logo = avatar_logo;
        }
    }
}
