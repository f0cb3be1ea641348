/*
 * Holds one recommended user as plain fields, each with a getter and setter. It is Serializable,
 * so it can be passed inside Android Bundles and Intents, and it implements DisplayItem so an
 * adapter can show it.
 */
package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;
import java.io.Serializable;

/**
 * A recommended user for a date (约会): who, and the success rate in percent.
 */
public class YueRecommendBean implements Serializable, DisplayItem {
    private String uid;
    private String name;
    private String avatar;
    private String gender;
    private int age;
    /**
     * Stored as a string, so any arithmetic on it needs parsing first; no format is checked here.
     */
    private String rate;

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

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
