/*
 * Serializable bean of contact and dating preferences (phone, weixin, scene, rate, dating time)
 * and an int fee status. All are read-only here.
 */
package com.mt.marryyou.module.hunt.bean;

import java.io.Serializable;

public class PrivateSericeInfo implements Serializable {
    private String phone;
    private String weixin;
    private String scene;
    private String rate;
    private String datingTime;
    /**
     * The only numeric field, 0 when absent.
     */
    private int feeStatus;

    public String getPhone() {
        return phone;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getScene() {
        return scene;
    }

    public String getRate() {
        return rate;
    }

    public String getDatingTime() {
        return datingTime;
    }

    public int getFeeStatus() {
        return feeStatus;
    }
}
