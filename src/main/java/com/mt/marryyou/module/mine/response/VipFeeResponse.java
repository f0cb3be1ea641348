package com.mt.marryyou.module.mine.response;

import com.selmetix.base.response.BaseResponse;

public class VipFeeResponse extends BaseResponse {
    private String vipFee;

    public String getVipFee() {
        return vipFee;
    }
}
