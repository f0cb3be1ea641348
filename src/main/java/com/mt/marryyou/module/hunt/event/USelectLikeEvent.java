/*
 * Wraps one UserInfo reference, stored as passed, for whoever receives the event.
 */
package com.mt.marryyou.module.hunt.event;

import com.mt.marryyou.module.main.bean.UserInfo;

public class USelectLikeEvent {
    private UserInfo userInfo;

    public USelectLikeEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
