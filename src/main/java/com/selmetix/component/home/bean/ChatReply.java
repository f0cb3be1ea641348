/*
 * Holds one chat message as the server returns it after a post, with the author's profile fields
 * alongside the message text. Plain getters and setters let a JSON mapper fill and read it. The
 * fields keep the server's snake_case keys, such as annual_income and prefecture_id. Unlike
 * PrefectureChatItem, high is a String and images is a List here, and prefecture_id needs no name
 * mapping because the field already carries the key.
 */
package com.selmetix.component.home.bean;

import java.util.List;

/**
 * The message that the server answers after a post to a prefecture's chat, with its author.
 */
public class ChatReply {
    /**
     * uid and age are ints, so a key the reply leaves out reads as 0.
     */
    private int uid;
    private String name;
    private String avatar;
    /**
     * gender is kept as the raw string the server sends. Nothing here checks its values.
     */
    private String gender;
    private int age;
    private String abode;
    private String annual_income;
    private String high;
    private String content;
    /**
     * Left null when the reply has no images key, so readers must handle null as well as an empty
     * list.
     */
    private List<String> images;
    /**
     * Holds the prefecture id under its server name. The accessors keep the underscore as
     * getPrefecture_id.
     */
    private int prefecture_id;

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

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getPrefecture_id() {
        return prefecture_id;
    }

    public void setPrefecture_id(int prefecture_id) {
        this.prefecture_id = prefecture_id;
    }
}
