/*
 * Carries the avatar, gender and name shown for a chat user; there are no setters, so the class
 * itself never assigns these fields.
 */
package com.mt.marryyou.common.bean;

import com.mt.marryyou.module.main.bean.Photo;

import java.io.Serializable;

public class ChatUser implements Serializable {
    private Photo avatar;
    private int gender;
    private String name;

    public Photo getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }
}
