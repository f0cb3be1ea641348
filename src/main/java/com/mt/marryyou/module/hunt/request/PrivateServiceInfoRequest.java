/*
 * Mutable request holder: a target uid plus contact and preference strings, with a token and API
 * version. Every field is a string and starts as null. Token and apiVersion have setters but no
 * getters.
 */
package com.mt.marryyou.module.hunt.request;

public class PrivateServiceInfoRequest {
    private String toUid;
    private String phone;
    private String weixin;
    private String scene;
    /**
     * Kept as a string, not parsed.
     */
    private String rate;
    /**
     * String with no format checked here.
     */
    private String datingTime;
    private String token;
    private String apiVersion;

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getDatingTime() {
        return datingTime;
    }

    public void setDatingTime(String datingTime) {
        this.datingTime = datingTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }
}
