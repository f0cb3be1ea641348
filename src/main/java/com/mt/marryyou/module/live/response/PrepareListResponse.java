/*
 * Response that maps the JSON "items" field onto one PrepareList object, returned by
 * getPrepareList after parsing.
 */
package com.mt.marryyou.module.live.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.live.bean.PrepareList;

public class PrepareListResponse extends BaseResponse {
    @JSONField(name = "items")
    private PrepareList prepareList;

    public PrepareList getPrepareList() {
        return prepareList;
    }

    public void setPrepareList(PrepareList prepareList) {
        this.prepareList = prepareList;
    }
}
