package com.mt.marryyou.common.bean;

import java.io.Serializable;

public class ChatUser implements Serializable {
    private String avatar;
    private String gender;
    private String name;

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }
}
