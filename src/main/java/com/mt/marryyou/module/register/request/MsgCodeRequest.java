/*
 * Mutable set of string fields for one request: country code, phone, conv_time, ifa, sign and
 * version. Every field starts null and is stored as given; none is checked or derived here.
 */
package com.mt.marryyou.module.register.request;

public class MsgCodeRequest {
    private String countryCode;
    private String phone;
    private String conv_time;
    private String ifa;
    private String sign;
    /**
     * Has a setter but no getter, so nothing in this class reads it back.
     */
    private String version;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getConv_time() {
        return conv_time;
    }

    public void setConv_time(String conv_time) {
        this.conv_time = conv_time;
    }

    public String getIfa() {
        return ifa;
    }

    public void setIfa(String ifa) {
        this.ifa = ifa;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
