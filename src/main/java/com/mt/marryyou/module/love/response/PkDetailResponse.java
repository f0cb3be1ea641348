/*
 * Adds one LoveUserInfo, named userInfo, to BaseResponse. It has a getter only, so it reads null
 * unless filled otherwise.
 */
package com.mt.marryyou.module.love.response;

import com.mt.marryyou.module.love.bean.LoveUserInfo;

import com.selmetix.base.response.BaseResponse;

public class PkDetailResponse extends BaseResponse {
    private LoveUserInfo userInfo;

    public LoveUserInfo getUserInfo() {
        return userInfo;
    }
}
