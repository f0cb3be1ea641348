/*
 * Server reply extending BaseResponse whose "items" JSON object is bound to a single LiveEnd.
 */
package com.tencent.qcloud.suixinbo.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.qcloud.suixinbo.bean.LiveEnd;

public class LiveEndResponse extends BaseResponse {

    /**
     * Bound from "items". The value stays null if the server omits it.
     */
    @JSONField(name = "items")
    private LiveEnd liveEnd;

    public LiveEnd getLiveEnd() {
        return liveEnd;
    }

    public void setLiveEnd(LiveEnd liveEnd) {
        this.liveEnd = liveEnd;
    }
}
