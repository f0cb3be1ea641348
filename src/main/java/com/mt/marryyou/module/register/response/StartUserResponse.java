/*
 * Response wrapper that carries a StartUser payload in a BaseResponse.
 */
package com.mt.marryyou.module.register.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.register.bean.StartUser;

public class StartUserResponse extends BaseResponse {

    /**
     * fastjson binds the JSON key "items" here, and the value is exposed through getResult and
     * setResult.
     */
    @JSONField(name = "items")
    private StartUser result;

    public StartUser getResult() {
        return result;
    }

    public void setResult(StartUser result) {
        this.result = result;
    }
}
