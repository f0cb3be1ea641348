/*
 * Event wrapping one LoveUserInfo, set by the constructor and exposed only through its getter,
 * with no setter.
 */
package com.mt.marryyou.module.love.event;

import com.mt.marryyou.module.love.bean.LoveUserInfo;

public class CaiDynamicEvent {
    private LoveUserInfo userInfo;

    public CaiDynamicEvent(LoveUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public LoveUserInfo getUserInfo() {
        return userInfo;
    }
}
