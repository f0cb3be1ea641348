package com.selmetix.base.bean;

import java.io.Serializable;

/**
 * An anonymous identity a user may post or comment as: a made-up name and avatar.
 */
public class Anonymous implements Serializable {
    private int id;
    private String name;
    private String avatar;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
}
