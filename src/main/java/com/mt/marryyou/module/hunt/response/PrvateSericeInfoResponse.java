package com.mt.marryyou.module.hunt.response;

import com.selmetix.base.response.BaseResponse;

public class PrvateSericeInfoResponse extends BaseResponse {
    private String privateSericeInfo;

    public String getPrivateSericeInfo() {
        return privateSericeInfo;
    }
}
