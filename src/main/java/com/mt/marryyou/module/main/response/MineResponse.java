package com.mt.marryyou.module.main.response;

import com.selmetix.base.response.BaseResponse;

public class MineResponse extends BaseResponse {
    private String mine;

    public String getMine() {
        return mine;
    }
}
