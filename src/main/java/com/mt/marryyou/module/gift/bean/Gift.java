/*
 * Serializable bean that mixes gift data (picture, title, count, animation, description, ids, coin
 * value, value) with a person's profile fields (uid, avatar, gender, name, age, height, abode,
 * income, creation time, image). Only selected has a setter. Every other field is read-only here
 * and can be filled only by deserialization or reflection. Absent numbers read as 0 and absent
 * objects or strings as null.
 */
package com.mt.marryyou.module.gift.bean;

import com.mt.marryyou.module.main.bean.Photo;

import java.io.Serializable;

public class Gift implements Serializable {
    private String pic;
    private String title;
    /**
     * Count is stored as a string, not a number.
     */
    private String num;
    private String animationUrl;
    private String desc;
    /**
     * String identifier, separate from the int G_id. The two are independent fields with nothing
     * here linking them.
     */
    private String id;
    /**
     * UI selection flag and the only field this class lets callers change.
     */
    private boolean selected;
    private int G_id;
    /**
     * Plain int, 0 when the source omits it.
     */
    private int coinValue;
    private String uid;
    private Photo avatar;
    private int gender;
    private String name;
    private int age;
    private String high;
    private String abode;
    private String annual_income;
    /**
     * Stored as an int, so it only holds values within the int range.
     */
    private int create_time;
    private Photo image;
    private String value;

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getNum() {
        return num;
    }

    public String getAnimationUrl() {
        return animationUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getG_id() {
        return G_id;
    }

    public int getCoinValue() {
        return coinValue;
    }

    public String getUid() {
        return uid;
    }

    public Photo getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public int getAge() {
        return age;
    }

    public String getHigh() {
        return high;
    }

    public String getAbode() {
        return abode;
    }

    public String getAnnual_income() {
        return annual_income;
    }

    public int getCreate_time() {
        return create_time;
    }

    public Photo getImage() {
        return image;
    }

    public String getValue() {
        return value;
    }

}
