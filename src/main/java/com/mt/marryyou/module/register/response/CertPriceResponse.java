package com.mt.marryyou.module.register.response;

import com.selmetix.base.response.BaseResponse;

public class CertPriceResponse extends BaseResponse {
    private String certPrice;

    public String getCertPrice() {
        return certPrice;
    }
}
