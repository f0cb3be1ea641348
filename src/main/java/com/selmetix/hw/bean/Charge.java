/*
 * Holds one pay order for the Huawei payment SDK, with every value kept as a String in the form it
 * arrived. The caller copies the fields one by one into the SDK's pay request; nothing here
 * builds, checks, formats or signs any value. Being Serializable, an order can travel in an Intent
 * extra or a Bundle to the screen that starts the payment.
 */
package com.selmetix.hw.bean;

import java.io.Serializable;

/**
 * A Huawei pay order as the server created it, handed to the HMS pay request field by field.
 */
public class Charge implements Serializable {
    /**
     * amount is text, not a number, so its formatting reaches the SDK unchanged, with no
     * floating-point rounding on the way.
     */
    private String amount;
    private String productName;
    private String productDesc;
    /**
     * applicationID is spelled with a capital ID, unlike requestId and merchantId, and its getter
     * and setter keep that spelling.
     */
    private String applicationID;
    private String requestId;
    private String merchantId;
    private String serviceCatalog;
    private String merchantName;
    private String sdkChannel;
    private String url;
    private String currency;
    private String country;
    private String urlVer;
    /**
     * sign is only stored and handed on; it is not computed from the other fields here, so
     * changing any field on the client does not change it.
     */
    private String sign;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getApplicationID() {
        return applicationID;
    }

    public void setApplicationID(String applicationID) {
        this.applicationID = applicationID;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getServiceCatalog() {
        return serviceCatalog;
    }

    public void setServiceCatalog(String serviceCatalog) {
        this.serviceCatalog = serviceCatalog;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getSdkChannel() {
        return sdkChannel;
    }

    public void setSdkChannel(String sdkChannel) {
        this.sdkChannel = sdkChannel;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getUrlVer() {
        return urlVer;
    }

    public void setUrlVer(String urlVer) {
        this.urlVer = urlVer;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
