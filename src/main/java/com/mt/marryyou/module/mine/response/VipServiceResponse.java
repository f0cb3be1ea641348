/*
 * Server reply that adds one VipService to the base response fields.
 */
package com.mt.marryyou.module.mine.response;

import com.mt.marryyou.module.mine.bean.VipService;

import com.selmetix.base.response.BaseResponse;

public class VipServiceResponse extends BaseResponse {
    private VipService vipService;

    public VipService getVipService() {
        return vipService;
    }
}
