/*
 * A response for one envelope, in which fastjson maps the JSON items member onto an
 * EnvelopeResult, next to the error code and message from BaseResponse.
 */
package com.mt.marryyou.module.msg.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.msg.bean.EnvelopeResult;

public class EnvelopeResponse extends BaseResponse {
    @JSONField(name = "items")

    private EnvelopeResult result;

    public EnvelopeResult getResult() {
        return result;
    }

    public void setResult(EnvelopeResult result) {
        this.result = result;
    }
}
