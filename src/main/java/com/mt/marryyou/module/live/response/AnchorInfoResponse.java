/*
 * Response that maps the JSON "items" field onto one AnchorInfo, read through getAnchorInfo after
 * parsing.
 */
package com.mt.marryyou.module.live.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.live.bean.AnchorInfo;

public class AnchorInfoResponse extends BaseResponse{
    @JSONField(name = "items")
    private AnchorInfo anchorInfo;

    public AnchorInfo getAnchorInfo() {
        return anchorInfo;
    }

    public void setAnchorInfo(AnchorInfo anchorInfo) {
        this.anchorInfo = anchorInfo;
    }
}
