package com.mt.marryyou.module.hunt.response;

import com.selmetix.base.response.BaseResponse;

public class TaResponse extends BaseResponse {
    private String userInfo;

    public String getUserInfo() {
        return userInfo;
    }
}
