package com.mt.marryyou.module.msg.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.msg.bean.ExchangeWxResult;

import java.util.List;

public class ExchangeWxResponse extends BaseResponse {

    /**
     * The JSON items array is bound to this list of ExchangeWxResult.
     */
    @JSONField(name = "items")
    private List<ExchangeWxResult> retList;

    /**
     * Returns only the first entry, so a null or empty list makes this throw; check getRetList
     * first when no items may come back.
     */
    public ExchangeWxResult getResult() {
        return retList.get(0);
    }

    public List<ExchangeWxResult> getRetList() {
        return retList;
    }

    public void setRetList(List<ExchangeWxResult> retList) {
        this.retList = retList;
    }
}
