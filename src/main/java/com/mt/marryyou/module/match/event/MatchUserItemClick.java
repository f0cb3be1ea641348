/*
 * Carries the UserInfo of a clicked match user.
 */
package com.mt.marryyou.module.match.event;

import com.mt.marryyou.module.main.bean.UserInfo;

public class MatchUserItemClick {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
