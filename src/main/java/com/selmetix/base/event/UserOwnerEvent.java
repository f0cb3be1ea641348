package com.selmetix.base.event;

import com.selmetix.base.bean.UserInfo;

/**
 * The signed-in user's profile was loaded again.
 */
public class UserOwnerEvent {
    private final UserInfo userInfo;

    public UserOwnerEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
