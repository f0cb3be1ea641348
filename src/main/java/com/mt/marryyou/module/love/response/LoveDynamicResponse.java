/*
 * Adds one LoveDynamicInfo to BaseResponse, exposed by a getter only. It stays null unless filled
 * by other means.
 */
package com.mt.marryyou.module.love.response;

import com.mt.marryyou.module.love.bean.LoveDynamicInfo;

import com.selmetix.base.response.BaseResponse;

public class LoveDynamicResponse extends BaseResponse {
    private LoveDynamicInfo loveDynamicInfo;

    public LoveDynamicInfo getLoveDynamicInfo() {
        return loveDynamicInfo;
    }
}
