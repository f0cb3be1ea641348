package com.mt.marryyou.common.bean;

import java.io.Serializable;

public class LoginUser implements Serializable {
    private int id;
    private String uid;
    private int gender;
    private String token;
    private int oldMember;
    private String avatar;
    private String name;
    private int avatar_verify_status;

    public String getUid() {
        return uid;
    }

    public int getGender() {
        return gender;
    }

    public String getToken() {
        return token;
    }

    public void setOldMember(int oldMember) {
        this.oldMember = oldMember;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public int getAvatar_verify_status() {
        return avatar_verify_status;
    }
}
