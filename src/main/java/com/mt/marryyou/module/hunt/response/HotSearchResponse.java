/*
 * Server response holding one HotSearchResult alongside the fields inherited from BaseResponse.
 */
package com.mt.marryyou.module.hunt.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.hunt.bean.HotSearchResult;

public class HotSearchResponse extends BaseResponse {
    /**
     * fastjson reads the JSON key items into this field.
     */
    @JSONField(name = "items")
    private HotSearchResult result;

    public HotSearchResult getResult() {
        return result;
    }

    public void setResult(HotSearchResult result) {
        this.result = result;
    }
}
