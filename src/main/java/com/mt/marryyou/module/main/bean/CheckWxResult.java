/*
 * A fastjson bean for the reply to a check on whether two users have exchanged contact IDs; it
 * holds a message, a 1/0 status code and the other user's ID.
 */
package com.mt.marryyou.module.main.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class CheckWxResult {


    /**
     * msg : ""
     * if_exchange_wechat ： 是否已交换微信（1是0否）
     */


    private String msg;
    /**
     * Filled from the JSON key if_exchange_wechat; compare it with CODE_ALERY_EXCHANGE (1) or
     * CODE_NO_EXCHANGE (0).
     */
    @JSONField(name = "if_exchange_wechat")
    private int codeExchangeWx;

    public static final int CODE_ALERY_EXCHANGE = 1;
    public static final int CODE_NO_EXCHANGE = 0;
    /**
     * Filled from the JSON key to_wechat.
     */
    @JSONField(name = "to_wechat")
    private String otherWechat;

    public String getOtherWechat() {
        return otherWechat;
    }

    public void setOtherWechat(String otherWechat) {
        this.otherWechat = otherWechat;
    }

    public int getCodeExchangeWx() {
        return codeExchangeWx;
    }

    public void setCodeExchangeWx(int codeExchangeWx) {
        this.codeExchangeWx = codeExchangeWx;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
