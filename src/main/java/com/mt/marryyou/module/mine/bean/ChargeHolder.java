/*
 * Pairs a payment Charge with its order id, both read-only.
 */
package com.mt.marryyou.module.mine.bean;

import com.selmetix.hw.bean.Charge;

import java.io.Serializable;

public class ChargeHolder implements Serializable {
    private Charge charge;
    private String orderId;

    public Charge getCharge() {
        return charge;
    }

    public String getOrderId() {
        return orderId;
    }

}
