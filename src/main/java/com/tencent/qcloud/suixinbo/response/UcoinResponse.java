/*
 * Reply consumed by UcoinCountPresenter, which checks the inherited err before using the Ucoin
 * bound from "items".
 */
package com.tencent.qcloud.suixinbo.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.qcloud.suixinbo.bean.Ucoin;

public class UcoinResponse extends BaseResponse {

    /**
     * Bound from "items". The value stays null if the server omits it.
     */
    @JSONField(name = "items")
    private Ucoin ucoin;

    public Ucoin getUcoin() {
        return ucoin;
    }

    public void setUcoin(Ucoin ucoin) {
        this.ucoin = ucoin;
    }
}
