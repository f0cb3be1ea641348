/*
 * Parses a reply whose "items" object fastjson binds to a DetailInterest; AddInterestView receives
 * the whole response in loadDetailInterestSuccess.
 */
package com.mt.marryyou.module.mine.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.mine.bean.DetailInterest;

public class DetailInterestResponse extends BaseResponse {
    /**
     * The binding relies on this annotation, because the field name does not match the "items"
     * key.
     */
    @JSONField(name = "items")
    private DetailInterest detailInterest;

    public DetailInterest getDetailInterest() {
        return detailInterest;
    }

    public void setDetailInterest(DetailInterest detailInterest) {
        this.detailInterest = detailInterest;
    }
}
