/*
 * Response in which fastjson binds the items value to a single HasBox object rather than to a
 * list.
 */
package com.mt.marryyou.module.main.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.main.bean.HasBox;

public class HasBoxResponse extends BaseResponse {
    @JSONField(name = "items")
    private HasBox hasBox;

    public HasBox getHasBox() {
        return hasBox;
    }

    public void setHasBox(HasBox hasBox) {
        this.hasBox = hasBox;
    }
}
