/*
 * Reply parsed from the token-login post in LoginRequest: base fields plus a loginUser that can be
 * read and replaced.
 */
package com.mt.marryyou.module.register.response;

import com.mt.marryyou.module.main.bean.UserInfo;

import com.selmetix.base.response.BaseResponse;

public class LoginResponse extends BaseResponse {
    private UserInfo loginUser;

    public UserInfo getLoginUser() {
        return loginUser;
    }

    public void setLoginUser(UserInfo loginUser) {
        this.loginUser = loginUser;
    }
}
