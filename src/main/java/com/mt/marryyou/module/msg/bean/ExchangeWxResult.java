/*
 * Mutable holder for two WeChat account strings, to_wechat and me_wechat, each with a plain getter
 * and setter and no checks.
 */
package com.mt.marryyou.module.msg.bean;

public class ExchangeWxResult {
    private String to_wechat;
    private String me_wechat;

    public String getTo_wechat() {
        return to_wechat;
    }

    public void setTo_wechat(String to_wechat) {
        this.to_wechat = to_wechat;
    }

    public String getMe_wechat() {
        return me_wechat;
    }

    public void setMe_wechat(String me_wechat) {
        this.me_wechat = me_wechat;
    }
}
