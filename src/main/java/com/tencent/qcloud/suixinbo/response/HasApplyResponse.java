/*
 * Server reply extending BaseResponse whose "items" JSON object becomes a single HasApply.
 */
package com.tencent.qcloud.suixinbo.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.qcloud.suixinbo.bean.HasApply;

public class HasApplyResponse extends BaseResponse {

    /**
     * Bound from "items". The value stays null if the server omits it.
     */
    @JSONField(name = "items")
    private HasApply hasApply;

    public HasApply getHasApply() {
        return hasApply;
    }

    public void setHasApply(HasApply hasApply) {
        this.hasApply = hasApply;
    }
}
