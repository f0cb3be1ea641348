/*
 * Read-only details of one payment order: pay status, price, VIP time, payment order number, pay
 * time and a numeric status. Price and times are strings, so callers parse them before comparing
 * or computing.
 */
package com.mt.marryyou.module.mine.bean;

import java.io.Serializable;

public class OrderDetail implements Serializable {
    private String payStatus;
    private String price;
    private String vipTime;
    private String payOrderNumber;
    private String payTime;
    private int status;

    public String getPayStatus() {
        return payStatus;
    }

    public String getPrice() {
        return price;
    }

    public String getVipTime() {
        return vipTime;
    }

    public String getPayOrderNumber() {
        return payOrderNumber;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getStatus() {
        return status;
    }
}
