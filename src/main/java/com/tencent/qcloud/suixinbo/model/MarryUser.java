/*
 * Serializable record of a user's token, name, avatar and uid. The token is write-only, with a
 * setter but no getter, while the other three fields can be both read and written.
 */
package com.tencent.qcloud.suixinbo.model;

import java.io.Serializable;

public class MarryUser implements Serializable {
    private String token;
    private String name;
    private String avatar;
    private String uid;

    public void setToken(String token) {
        this.token = token;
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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
