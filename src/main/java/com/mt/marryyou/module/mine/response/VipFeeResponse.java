/*
 * Server reply that adds one VipFee to the base response fields.
 */
package com.mt.marryyou.module.mine.response;

import com.mt.marryyou.module.mine.bean.VipFee;

import com.selmetix.base.response.BaseResponse;

public class VipFeeResponse extends BaseResponse {
    private VipFee vipFee;

    public VipFee getVipFee() {
        return vipFee;
    }
}
