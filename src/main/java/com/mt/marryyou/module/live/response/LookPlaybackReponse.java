/*
 * Response mapping the JSON "items" field onto an AnchorInfo. Unlike the neighbouring responses,
 * it extends the suixinbo BaseResponse.
 */
package com.mt.marryyou.module.live.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.mt.marryyou.module.live.bean.AnchorInfo;
import com.tencent.qcloud.suixinbo.response.BaseResponse;

public class LookPlaybackReponse extends BaseResponse{
    @JSONField(name = "items")
    private AnchorInfo anchorInfo;

    public AnchorInfo getAnchorInfo() {
        return anchorInfo;
    }

    public void setAnchorInfo(AnchorInfo anchorInfo) {
        this.anchorInfo = anchorInfo;
    }
}
