/*
 * Response that binds the JSON "items" field to a single LiveInfo, exposed through getLiveInfo.
 */
package com.mt.marryyou.module.live.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.live.bean.LiveInfo;

public class LiveInfoResponse extends BaseResponse {
    @JSONField(name = "items")
    private LiveInfo liveInfo;

    public LiveInfo getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }
}
