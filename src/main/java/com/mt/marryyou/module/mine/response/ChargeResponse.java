/*
 * Parses a reply whose "items" object fastjson binds to a ChargeHolder, alongside the inherited
 * base response fields.
 */
package com.mt.marryyou.module.mine.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.mine.bean.ChargeHolder;

public class ChargeResponse extends BaseResponse {
    /**
     * The JSON key is "items" while the field is chargeHolder, so the binding depends on this
     * annotation rather than on the field name.
     */
    @JSONField(name = "items")
    private ChargeHolder chargeHolder;

    public ChargeHolder getChargeHolder() {
        return chargeHolder;
    }

    public void setChargeHolder(ChargeHolder chargeHolder) {
        this.chargeHolder = chargeHolder;
    }


}
