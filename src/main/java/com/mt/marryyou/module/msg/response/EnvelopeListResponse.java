/*
 * A server response whose JSON items member fastjson parses into an EnvelopeListResult, alongside
 * the error code and message inherited from BaseResponse.
 */
package com.mt.marryyou.module.msg.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.msg.bean.EnvelopeListResult;

public class EnvelopeListResponse extends BaseResponse {
    @JSONField(name = "items")

    private EnvelopeListResult result;

    public EnvelopeListResult getResult() {
        return result;
    }

    public void setResult(EnvelopeListResult result) {
        this.result = result;
    }
}
