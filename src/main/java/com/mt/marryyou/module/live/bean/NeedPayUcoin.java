/*
 * Serializable amount as an int plus a message, with getters only.
 */
package com.mt.marryyou.module.live.bean;

import java.io.Serializable;

public class NeedPayUcoin implements Serializable {
    private int money;
    private String msg;

    public int getMoney() {
        return money;
    }

    public String getMsg() {
        return msg;
    }
}
