package com.mt.marryyou.common.response;

import com.selmetix.base.response.BaseResponse;

public class PaymentTipResponse extends BaseResponse {
    private String paymentTip;

    public String getPaymentTip() {
        return paymentTip;
    }
}
