/*
 * Adds one DynamicNotifycationInfo to BaseResponse. It has a getter and no setter, so it reads
 * null unless filled by other means.
 */
package com.mt.marryyou.module.love.response;

import com.mt.marryyou.module.love.bean.DynamicNotifycationInfo;

import com.selmetix.base.response.BaseResponse;

public class DynamicNotifycationResponse extends BaseResponse {
    private DynamicNotifycationInfo dynamicNotifycationInfo;

    public DynamicNotifycationInfo getDynamicNotifycationInfo() {
        return dynamicNotifycationInfo;
    }
}
