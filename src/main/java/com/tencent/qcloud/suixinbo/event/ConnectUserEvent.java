/*
 * Carries a single UserInfo for a connect action, returned unchanged by getUserInfo.
 */
package com.tencent.qcloud.suixinbo.event;

import com.tencent.qcloud.suixinbo.bean.UserInfo;

public class ConnectUserEvent {

    private UserInfo userInfo;

    public ConnectUserEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
