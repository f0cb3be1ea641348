/*
 * A purchasable package: price, market price and discount text as strings, a title and
 * descriptions with monthly variants, a default price, and int flags for monthly, lifelong and
 * signed packages. All fields are read-only, and the flags are plain ints, so unset ones read as
 * 0.
 */
package com.mt.marryyou.module.mine.bean;

import java.io.Serializable;

public class Package implements Serializable {
    private String price;
    private String id;
    private int is_monthly;
    private int defaultPrice;
    private String title;
    private String desc;
    private String marketprice;
    private int lifeLong;
    private int is_sign;
    private String discount_desc;
    private String monthly_title;
    private String monthly_desc;

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }

    public int getIs_monthly() {
        return is_monthly;
    }

    public int getDefaultPrice() {
        return defaultPrice;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public int getLifeLong() {
        return lifeLong;
    }

    public int getIs_sign() {
        return is_sign;
    }

    public String getDiscount_desc() {
        return discount_desc;
    }

    public String getMonthly_title() {
        return monthly_title;
    }

    public String getMonthly_desc() {
        return monthly_desc;
    }
}
