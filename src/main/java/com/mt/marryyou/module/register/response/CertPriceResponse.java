/*
 * Base response that also carries one CertPrice, exposed through a getter only.
 */
package com.mt.marryyou.module.register.response;

import com.mt.marryyou.module.register.bean.CertPrice;

import com.selmetix.base.response.BaseResponse;

public class CertPriceResponse extends BaseResponse {
    private CertPrice certPrice;

    public CertPrice getCertPrice() {
        return certPrice;
    }
}
