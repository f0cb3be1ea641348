/*
 * Response in which fastjson's JSONField mapping binds the JSON items array to retList.
 */
package com.mt.marryyou.module.main.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.main.bean.CheckWxResult;

import java.util.List;

public class CheckWxResponse extends BaseResponse {

    @JSONField(name = "items")
    private List<CheckWxResult> retList;

    /**
     * Returns only the first element. It needs a non-null, non-empty list, because get(0) on an
     * empty list throws IndexOutOfBoundsException.
     */
    public CheckWxResult getResult(){
        return retList.get(0);
    }

    public List<CheckWxResult> getRetList() {
        return retList;
    }

    public void setRetList(List<CheckWxResult> retList) {
        this.retList = retList;
    }
}
