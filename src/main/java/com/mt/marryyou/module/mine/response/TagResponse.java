package com.mt.marryyou.module.mine.response;

import com.selmetix.base.response.BaseResponse;

public class TagResponse extends BaseResponse {
    private String items;

    public String getItems() {
        return items;
    }
}
