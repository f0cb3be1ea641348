/*
 * Serializable notification page holding a user list of NotifycationInfo entries, each wrapping
 * one DynamicNotifycationUserBasic, plus a max_time string.
 */
package com.mt.marryyou.module.love.bean;

import java.io.Serializable;
import java.util.List;

public class DynamicNotifycationInfo implements Serializable {
    private String max_time;
    private List<NotifycationInfo> user;

    public String getMax_time() {
        return max_time;
    }

    public void setMax_time(String max_time) {
        this.max_time = max_time;
    }

    public List<NotifycationInfo> getUser() {
        return user;
    }

    public void setUser(List<NotifycationInfo> user) {
        this.user = user;
    }
}
