/*
 * Event carrying one user's UserInfo, set once at construction and only readable afterwards.
 */
package com.mt.marryyou.module.square.event;

import com.mt.marryyou.module.main.bean.UserInfo;

public class LeaveWordsEvent {
    private UserInfo userInfo;

    public LeaveWordsEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
