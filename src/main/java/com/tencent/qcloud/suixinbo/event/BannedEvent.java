/*
 * Event object that pairs a UserInfo with an int type; both are set once in the constructor and
 * have no getters.
 */
package com.tencent.qcloud.suixinbo.event;

import com.tencent.qcloud.suixinbo.bean.UserInfo;

public class BannedEvent {
    private int type;
    private UserInfo userInfo;

    public BannedEvent(UserInfo userInfo, int type) {
        this.userInfo = userInfo;
        this.type = type;
    }
}
