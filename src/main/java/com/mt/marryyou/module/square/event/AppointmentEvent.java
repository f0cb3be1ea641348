/*
 * Event object carrying one user's UserInfo, fixed at construction and read back unchanged.
 */
package com.mt.marryyou.module.square.event;

import com.mt.marryyou.module.main.bean.UserInfo;

public class AppointmentEvent {
    private UserInfo userInfo;

    public AppointmentEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
