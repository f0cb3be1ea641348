package com.selmetix.base.event;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.bean.UserInfo;

/**
 * Holds either a UserInfo or an ErrorBean; each constructor sets one and leaves the other null, so
 * callers test which getter returns non-null.
 */
public class TokenLoginEvent {

    private UserInfo userInfo;
    private ErrorBean errorBean;

    public TokenLoginEvent(UserInfo userInfo) {this.userInfo = userInfo;}

    public TokenLoginEvent(ErrorBean errorBean) {this.errorBean = errorBean;}

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public ErrorBean getErrorBean() {
        return errorBean;
    }
}
