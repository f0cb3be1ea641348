/*
 * Request data for looking up an order: an order id that can be read and written, and a token that
 * can only be set.
 */
package com.mt.marryyou.module.mine.bean;

import java.io.Serializable;

public class OrderDetailRequest implements Serializable {
    private String orderId;
    private String token;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
