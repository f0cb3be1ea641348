/*
 * Holds one prefecture chat message with its author's profile. fastjson fills it from JSON, and it
 * is shown as a list row through DisplayItem. The server key prefecture_id is mapped onto pId by
 * @JSONField on the field and on both accessors. expanded is excluded from reading and writing, so
 * it starts false on every parsed item and is never sent back.
 */
package com.selmetix.component.home.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.adapter.DisplayItem;

/**
 * One message of a prefecture's chat list, with its author. expanded is the view's state of the
 * message text and is not read from the server.
 */
public class PrefectureChatItem implements DisplayItem {
    private int uid;
    private String name;
    private String avatar;
    private String gender;
    private int age;
    private String abode;
    private String annual_income;
    /**
     * high is an int here, so a missing key reads as 0.
     */
    private int high;
    private String content;
    /**
     * images is an array, and it stays null when the message has no images key.
     */
    private String[] images;
    /**
     * The same key name is repeated on the getter and setter below, so prefecture_id is used
     * whichever member fastjson goes through.
     */
    @JSONField(name = "prefecture_id")
    private int pId;
    /**
     * The exclusion is repeated on both accessors, so neither a field nor a property path lets the
     * flag into or out of JSON.
     */
    @JSONField(serialize = false, deserialize = false)
    private boolean expanded;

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

    public int getHigh() {
        return high;
    }

    public void setHigh(int high) {
        this.high = high;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String[] getImages() {
        return images;
    }

    public void setImages(String[] images) {
        this.images = images;
    }

    @JSONField(name = "prefecture_id")
    public int getPId() {
        return pId;
    }

    @JSONField(name = "prefecture_id")
    public void setPId(int pId) {
        this.pId = pId;
    }

    @JSONField(serialize = false, deserialize = false)
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Only the view changes this flag. The row keeps its open or closed text across rebinds for as
     * long as this object stays in the list.
     */
    @JSONField(serialize = false, deserialize = false)
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
