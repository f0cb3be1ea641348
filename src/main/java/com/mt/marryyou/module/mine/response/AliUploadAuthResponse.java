/*
 * Parses a server reply whose "items" JSON object fastjson binds to an AliAuthBean, held next to
 * the fields inherited from the base response.
 */
package com.mt.marryyou.module.mine.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.mine.bean.AliAuthBean;

public class AliUploadAuthResponse extends BaseResponse {
    /**
     * The Java field name differs from the JSON key, so this annotation is what links "items" to
     * the field.
     */
    @JSONField(name = "items")
    private AliAuthBean result;

    public AliAuthBean getResult() {
        return result;
    }

    public void setResult(AliAuthBean result) {
        this.result = result;
    }
}
