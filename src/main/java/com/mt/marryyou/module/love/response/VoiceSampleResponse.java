package com.mt.marryyou.module.love.response;

import com.selmetix.base.response.BaseResponse;

public class VoiceSampleResponse extends BaseResponse {
    private String items;

    public String getItems() {
        return items;
    }
}
