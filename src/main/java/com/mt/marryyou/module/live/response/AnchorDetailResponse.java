/*
 * Response that fastjson fills, mapping the JSON "items" field onto a single AnchorDetail read via
 * getAnchorDetail.
 */
package com.mt.marryyou.module.live.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.live.bean.AnchorDetail;

public class AnchorDetailResponse extends BaseResponse{
    @JSONField(name = "items")
    private AnchorDetail anchorDetail;

    public AnchorDetail getAnchorDetail() {
        return anchorDetail;
    }

    public void setAnchorDetail(AnchorDetail anchorDetail) {
        this.anchorDetail = anchorDetail;
    }
}
