/*
 * Reply to the Huawei login post: base fields plus the user's UserInfo, read through a getter
 * only.
 */
package com.mt.marryyou.module.register.response;

import com.mt.marryyou.module.main.bean.UserInfo;

import com.selmetix.base.response.BaseResponse;

public class HuaWeiLoginResponse extends BaseResponse {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
