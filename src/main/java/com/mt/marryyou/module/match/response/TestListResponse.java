package com.mt.marryyou.module.match.response;

import com.selmetix.base.response.BaseResponse;

public class TestListResponse extends BaseResponse {
    private String items;

    public String getItems() {
        return items;
    }
}
