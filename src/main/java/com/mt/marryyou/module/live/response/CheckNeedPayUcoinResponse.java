/*
 * Response whose JSON "items" field is parsed into a NeedPayUcoin. Callers read it via
 * getNeedPayUcoin, which returns null if the field was absent.
 */
package com.mt.marryyou.module.live.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.live.bean.NeedPayUcoin;

public class CheckNeedPayUcoinResponse extends BaseResponse {

    @JSONField(name = "items")
    private NeedPayUcoin needPayUcoin;

    public NeedPayUcoin getNeedPayUcoin() {
        return needPayUcoin;
    }

    public void setNeedPayUcoin(NeedPayUcoin needPayUcoin) {
        this.needPayUcoin = needPayUcoin;
    }
}
