/*
 * Response that binds the JSON "items" field to a LiveList, exposed through getLiveList.
 */
package com.mt.marryyou.module.live.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.live.bean.LiveList;

public class LiveListResponse extends BaseResponse{
    @JSONField(name = "items")
    private LiveList liveList;

    public LiveList getLiveList() {
        return liveList;
    }

    public void setLiveList(LiveList liveList) {
        this.liveList = liveList;
    }
}
