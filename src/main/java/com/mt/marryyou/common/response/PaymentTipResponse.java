/*
 * A BaseResponse that also carries one payment tip, exposed only through a getter.
 */
package com.mt.marryyou.common.response;

import com.mt.marryyou.common.bean.PaymentTip;

import com.selmetix.base.response.BaseResponse;

public class PaymentTipResponse extends BaseResponse {
    private PaymentTip paymentTip;

    public PaymentTip getPaymentTip() {
        return paymentTip;
    }
}
