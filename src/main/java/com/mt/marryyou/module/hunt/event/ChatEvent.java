/*
 * Event carrying one UserInfo, fixed at construction.
 */
package com.mt.marryyou.module.hunt.event;

import com.mt.marryyou.module.main.bean.UserInfo;

public class ChatEvent {
    private UserInfo userInfo;

    public ChatEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
