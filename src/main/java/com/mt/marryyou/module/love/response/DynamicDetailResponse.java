/*
 * Adds one LoveUserInfo to BaseResponse. It has no setter and reads null unless filled by other
 * means.
 */
package com.mt.marryyou.module.love.response;

import com.mt.marryyou.module.love.bean.LoveUserInfo;

import com.selmetix.base.response.BaseResponse;

public class DynamicDetailResponse extends BaseResponse {
    private LoveUserInfo loveUserInfo;

    public LoveUserInfo getLoveUserInfo() {
        return loveUserInfo;
    }
}
