/*
 * Server reply extending BaseResponse that maps the "items" JSON object onto a single BangDan.
 */
package com.tencent.qcloud.suixinbo.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.qcloud.suixinbo.bean.BangDan;

public class BangDanResponse extends BaseResponse {

    /**
     * Bound from "items". The value stays null if the server omits it.
     */
    @JSONField(name = "items")
    private BangDan bangDan;

    public BangDan getBangDan() {
        return bangDan;
    }

    public void setBangDan(BangDan bangDan) {
        this.bangDan = bangDan;
    }
}
