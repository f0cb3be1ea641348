/*
 * A server reply holding one UserInfo, read through a getter with no setter.
 */
package com.mt.marryyou.module.main.response;

import com.mt.marryyou.module.main.bean.UserInfo;

import com.selmetix.base.response.BaseResponse;

public class MatchResponse extends BaseResponse {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
