/*
 * Carries the account details kept after a Huawei sign-in as three Strings, each null until its
 * setter is called; nothing here checks them. Serializable lets the object travel in an Intent
 * extra or a Bundle.
 */
package com.selmetix.hw.bean;

import java.io.Serializable;

/**
 * A Huawei account after sign-in: open id, display name and photo.
 */
public class VendorUser implements Serializable {
    /**
     * The snake_case field names carry over to the accessors, as in getOpen_id and getAvatar_pic.
     */
    private String open_id;
    private String nick_name;
    private String avatar_pic;

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar_pic() {
        return avatar_pic;
    }

    public void setAvatar_pic(String avatar_pic) {
        this.avatar_pic = avatar_pic;
    }
}
