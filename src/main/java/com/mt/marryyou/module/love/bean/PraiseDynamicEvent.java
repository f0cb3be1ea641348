/*
 * Event that carries one LoveUserInfo, fixed at construction because there is no setter.
 */
package com.mt.marryyou.module.love.bean;

public class PraiseDynamicEvent {
    private LoveUserInfo userInfo;

    public PraiseDynamicEvent(LoveUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public LoveUserInfo getUserInfo() {
        return userInfo;
    }


}
