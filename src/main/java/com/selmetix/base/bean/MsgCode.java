package com.selmetix.base.bean;

import java.io.Serializable;

/**
 * The fields of an SMS code request, signed with sign_key: phone, country code, the time of the request (convTime, seconds) and the device id (ifa).
 */
public class MsgCode implements Serializable {
    private String phone;
    private String countryCode;
    private String convTime;
    private String ifa;
    private String signKey;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getConvTime() {
        return convTime;
    }

    public void setConvTime(String convTime) {
        this.convTime = convTime;
    }

    public String getIfa() {
        return ifa;
    }

    public void setIfa(String ifa) {
        this.ifa = ifa;
    }

    public String getSignKey() {
        return signKey;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }
}
