/*
 * A bean of one member's profile, flags and role, with no logic beyond its getters and setters.
 * fastjson fills it as the user object nested in ChatRoomSimpleTipAttachment.SimpleTip and writes
 * it back when that tip is packed. Java serialization of a SimpleTip also reaches this class
 * through that field, which is why it is Serializable.
 */
package com.netease.nim.uikit.mu.bean;

import java.io.Serializable;

/**
 * A chat-room member as its messages show it: profile, VIP level, role and badges.
 */
public class LiveBaseUser implements Serializable {

    private String uid;
    private String name;
    private String avatar;
    private String avatarDeco;
    /**
     * Age and vip are kept as strings, so whatever text the JSON holds passes through unparsed,
     * and no number check happens here.
     */
    private String age;
    private String gender;
    private String abode;
    private String constellation;
    private String high;
    private String vip;
    /**
     * Boxed, so a JSON without role leaves it null rather than 0; callers that unbox it must check
     * for null first.
     */
    private Integer role;
    /**
     * The three flags are primitives and read as false when the JSON omits them.
     */
    private boolean fan;
    private boolean robot;
    private boolean buy_server;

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

    public String getAvatarDeco() {
        return avatarDeco;
    }

    public void setAvatarDeco(String avatarDeco) {
        this.avatarDeco = avatarDeco;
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

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public boolean isFan() {
        return fan;
    }

    public void setFan(boolean fan) {
        this.fan = fan;
    }

    public boolean isRobot() {
        return robot;
    }

    public void setRobot(boolean robot) {
        this.robot = robot;
    }

    /**
     * fastjson takes the JSON key from this getter, so the key stays buy_server; renaming the
     * getter or setter would change the key.
     */
    public boolean isBuy_server() {
        return buy_server;
    }

    public void setBuy_server(boolean buy_server) {
        this.buy_server = buy_server;
    }
}
