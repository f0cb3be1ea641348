/*
 * Holds one user profile as plain fields with getters and setters. The only derived values are
 * isGoldVip and isNormalVip, which read the two fee-status ints. Flags come in three forms, each
 * tested its own way: booleans (online, is_like, new_user), ints (vip, is_top_circle, isLord,
 * mute) and, inside Ext, Strings. BaseUser and its nested Ext are both Serializable, so the whole
 * profile is written out together. Unset numbers read as 0, and unset objects and strings read as
 * null.
 */
package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;
import java.io.Serializable;

/**
 * A user as shown on trends, comments and member lists (uid is numeric here).
 */
public class BaseUser implements Serializable, DisplayItem {
    /**
     * Because uid is an int, an unset uid reads as 0 and cannot be told apart from a real uid of
     * 0.
     */
    private int uid;
    private String name;
    private String avatar;
    /**
     * gender is a String here, not a number, so comparisons are on text.
     */
    private String gender;
    private int age;
    private int high;
    private String abode;
    private String annual_income;
    /**
     * Neither VIP method reads vip, so vip can disagree with isGoldVip or isNormalVip.
     */
    private int vip;
    private int member_fees_status;
    /**
     * This field is independent of member_fees_status, so a user counts as both gold and normal
     * VIP at once when both fields are 1.
     */
    private int normal_member_fees_status;
    private boolean online;
    /**
     * is_like and liked are separate fields, and neither setter changes the other, so code that
     * updates one leaves the other as it was.
     */
    private boolean is_like;
    private boolean new_user;
    private int is_top_circle;
    /**
     * getIsLord and setIsLord follow getter naming for an int, not the is-prefix used by the
     * boolean fields.
     */
    private int isLord;
    private int mute;
    private String title;
    /**
     * ext is null unless set, so getExt() must be checked before reading its fields.
     */
    private Ext ext;
    private int match_number;
    /**
     * A short label shown on the user in a prefecture list (e.g. "新人").
     */
    private String tag;
    /**
     * A line the user wrote (his greeting or latest text), shown under the name in lists.
     */
    private String content;
    /**
     * Set on the client once the viewer liked the user from a list.
     */
    private boolean liked;
    /**
     * When the user came onto the list he is shown in (seconds), for fan and visitor lists.
     */
    private long created;
    private String education;
    private String constellation;

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getMatch_number() {
        return match_number;
    }

    public void setMatch_number(int match_number) {
        this.match_number = match_number;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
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

    public int getHigh() {
        return high;
    }

    public void setHigh(int high) {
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

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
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

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public boolean isNew_user() {
        return new_user;
    }

    public void setNew_user(boolean new_user) {
        this.new_user = new_user;
    }

    public int getIs_top_circle() {
        return is_top_circle;
    }

    public void setIs_top_circle(int is_top_circle) {
        this.is_top_circle = is_top_circle;
    }

    public int getIsLord() {
        return isLord;
    }

    public void setIsLord(int isLord) {
        this.isLord = isLord;
    }

    public int getMute() {
        return mute;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
        // Only the exact value 1 counts; 0, 2 or any other number gives false.
        return member_fees_status == 1;
    }

    /**
     * Normal VIP: normal_member_fees_status 1.
     */
    public boolean isNormalVip() {
        // Applies the same rule as isGoldVip to the other field. For example,
        // normal_member_fees_status 1 with member_fees_status 0 gives true here and false in
        // isGoldVip.
        return normal_member_fees_status == 1;
    }

    /**
     * Relation and decoration of the user, as seen by the viewer.
     */
    public static class Ext implements Serializable {
        /**
         * Kept as a String, unlike the int and boolean flags of BaseUser, so tests compare text
         * and must allow for null.
         */
        private String is_friend;
        private String avatar_logo;
        private String birthday;
        /**
         * "1" once the viewer sent the user flowers.
         */
        private String if_flowers;

        public String getIf_flowers() {
            return if_flowers;
        }

        public void setIf_flowers(String if_flowers) {
            this.if_flowers = if_flowers;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getIs_friend() {
            return is_friend;
        }

        public void setIs_friend(String is_friend) {
            this.is_friend = is_friend;
        }

        public String getAvatar_logo() {
            return avatar_logo;
        }

        public void setAvatar_logo(String avatar_logo) {
            this.avatar_logo = avatar_logo;
        }
    }
}
