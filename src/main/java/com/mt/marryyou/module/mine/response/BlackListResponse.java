package com.mt.marryyou.module.mine.response;

import com.selmetix.base.response.BaseResponse;

public class BlackListResponse extends BaseResponse {
    private String blackUserInfos;

    public String getBlackUserInfos() {
        return blackUserInfos;
    }
}
