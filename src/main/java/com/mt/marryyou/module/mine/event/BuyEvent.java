/*
 * Value holder for a price, a pkgId and an int conmonth, each set once by a constructor and read
 * back through getters.
 */
package com.mt.marryyou.module.mine.event;

public class BuyEvent {
    private String price;
    private String pkgId;
    private int conmonth;

    public BuyEvent(String price, String pkgId, int conmonth) {
        this.price = price;
        this.pkgId = pkgId;
        this.conmonth = conmonth;
    }

    public BuyEvent(String price, String pkgId) {
        // Here conmonth defaults to 0.
        this(price, pkgId, 0);
    }

    public String getPrice() {
        return price;
    }

    public String getPkgId() {
        return pkgId;
    }

    public int getConmonth() {
        return conmonth;
    }
}
