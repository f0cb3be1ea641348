/*
 * Server reply extending BaseResponse; fastjson binds its "items" JSON object to one LiveUcoin.
 */
package com.tencent.qcloud.suixinbo.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.qcloud.suixinbo.bean.LiveUcoin;

public class JoinLiveResponse extends BaseResponse {

    /**
     * Bound from "items". The value stays null when the key is absent.
     */
    @JSONField(name = "items")
    private LiveUcoin liveUcoin;

    public LiveUcoin getLiveUcoin() {
        return liveUcoin;
    }

    public void setLiveUcoin(LiveUcoin liveUcoin) {
        this.liveUcoin = liveUcoin;
    }
}
