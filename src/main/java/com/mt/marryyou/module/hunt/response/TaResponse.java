/*
 * Response wrapping one UserInfo. UserCacheImpl names this class as its cached response type.
 */
package com.mt.marryyou.module.hunt.response;

import com.mt.marryyou.module.main.bean.UserInfo;

import com.selmetix.base.response.BaseResponse;

public class TaResponse extends BaseResponse {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
