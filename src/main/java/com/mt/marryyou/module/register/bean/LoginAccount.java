package com.mt.marryyou.module.register.bean;

import java.io.Serializable;

/**
 * A phone number the user logged in with on this device.
 */
public class LoginAccount implements Serializable {
    private int id;
    private String phone;

    public LoginAccount() {
    }

    public LoginAccount(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
