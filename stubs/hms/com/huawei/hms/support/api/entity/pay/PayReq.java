// Stand-in for Huawei HMS: a payment request.
package com.huawei.hms.support.api.entity.pay;

public class PayReq {
    public String amount;
    public String productName;
    public String productDesc;
    public String applicationID;
    public String requestId;
    public String merchantId;
    public String serviceCatalog;
    public String merchantName;
    public int sdkChannel;
    public String url;
    public String currency;
    public String country;
    public String urlVer;
    public String sign;
}
