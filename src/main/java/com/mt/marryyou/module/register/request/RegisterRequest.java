/*
 * Mutable registration form for one request: countryCode and codeVest are ints, the rest are
 * strings. All strings start null and both ints start at 0. is_validate_code has a getter only, so
 * it stays null through this class.
 */
package com.mt.marryyou.module.register.request;

public class RegisterRequest {
    /**
     * An int, so a leading zero or plus sign typed by the user cannot be kept; defaults to 0 when
     * unset.
     */
    private int countryCode;
    private String phone;
    private String validateCode;
    private String password;
    private String channelName;
    private String sysytemInfo;
    private String smsChannel;
    /**
     * Defaults to 0 when never set.
     */
    private int codeVest;
    private String is_validate_code;

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getSysytemInfo() {
        return sysytemInfo;
    }

    public void setSysytemInfo(String sysytemInfo) {
        this.sysytemInfo = sysytemInfo;
    }

    public String getSmsChannel() {
        return smsChannel;
    }

    public void setSmsChannel(String smsChannel) {
        this.smsChannel = smsChannel;
    }

    public int getCodeVest() {
        return codeVest;
    }

    public void setCodeVest(int codeVest) {
        this.codeVest = codeVest;
    }

    public String getIs_validate_code() {
        return is_validate_code;
    }
}
