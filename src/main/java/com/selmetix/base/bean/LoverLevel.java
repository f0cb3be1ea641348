/*
 * Holds one level entry: its number, title, score, icons for the active and inactive states, and a
 * set of integer share values. Every member is a plain field with a getter and setter, with no
 * logic, and Serializable lets entries pass through Java serialization.
 */
package com.selmetix.base.bean;

import java.io.Serializable;

public class LoverLevel implements Serializable {
    private int id;
    private int level;// 等级
    private String title; // 等级名称
    /**
     * An int, so the percentage can only be a whole number; nothing here limits it to the range 0
     * to 100.
     */
    private int level_rate; // 配置百分比
    /**
     * The name integer is a legal identifier distinct from the Integer class, so getInteger
     * returns this score as a primitive int.
     */
    private int integer; // 等级分
    private String icon; // 圆图标
    /**
     * Callers choose between the two icon strings; this class does not know whether the level is
     * active.
     */
    private String level_icon; // 激活
    private String level_no_icon; // 未激活
    /**
     * The divide values are independent ints; no method sums them or checks that they add up to
     * any total.
     */
    private int server_divide;//底部导航
    private int other_divide; // 其他
    private int gift_divide;  // 礼物分成
    private int participator_divide; //小队员
    private int property_divide; //小队长
    private int friend_divide; //为您守护

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLevel_rate() {
        return level_rate;
    }

    public void setLevel_rate(int level_rate) {
        this.level_rate = level_rate;
    }

    public int getInteger() {
        return integer;
    }

    public void setInteger(int integer) {
        this.integer = integer;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLevel_icon() {
        return level_icon;
    }

    public String getLevel_no_icon() {
        return level_no_icon;
    }

    public void setLevel_no_icon(String level_no_icon) {
        this.level_no_icon = level_no_icon;
    }

    /**
     * This setter sits after the level_no_icon accessors but still writes level_icon.
     */
    public void setLevel_icon(String level_icon) {
        this.level_icon = level_icon;
    }

    public int getServer_divide() {
        return server_divide;
    }

    public void setServer_divide(int server_divide) {
        this.server_divide = server_divide;
    }

    public int getOther_divide() {
        return other_divide;
    }

    public void setOther_divide(int other_divide) {
        this.other_divide = other_divide;
    }

    public int getGift_divide() {
        return gift_divide;
    }

    public void setGift_divide(int gift_divide) {
        this.gift_divide = gift_divide;
    }

    public int getParticipator_divide() {
        return participator_divide;
    }

    public void setParticipator_divide(int participator_divide) {
        this.participator_divide = participator_divide;
    }

    public int getProperty_divide() {
        return property_divide;
    }

    public void setProperty_divide(int property_divide) {
        this.property_divide = property_divide;
    }

    public int getFriend_divide() {
        return friend_divide;
    }

    public void setFriend_divide(int friend_divide) {
        this.friend_divide = friend_divide;
    }
}
