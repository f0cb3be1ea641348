package com.mt.marryyou.module.love.response;

import com.selmetix.base.response.BaseResponse;
import java.util.List;

public class ViewpointResponse extends BaseResponse {
    private List<String> items;

    public List<String> getItems() {
        return items;
    }
}
