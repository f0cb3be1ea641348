/*
 * Pairs a Pic with a UserInfo through plain getters and setters; both fields stay null until they
 * are set.
 */
package com.selmetix.component.user.bean;

import com.selmetix.base.bean.UserInfo;

public class DayPic {

    private Pic day_pic;
    private UserInfo user;

    public Pic getDay_pic() {
        return day_pic;
    }

    public void setDay_pic(Pic day_pic) {
        this.day_pic = day_pic;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }
}
