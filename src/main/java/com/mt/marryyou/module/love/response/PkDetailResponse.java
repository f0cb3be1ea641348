package com.mt.marryyou.module.love.response;

import com.mt.marryyou.module.main.bean.UserInfo;

import com.selmetix.base.response.BaseResponse;

public class PkDetailResponse extends BaseResponse {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
