/*
 * Holds one VIP package record as parsed from JSON, with one field per key and plain getters and
 * setters and no logic of its own. Most Java names match their JSON keys exactly, including the
 * underscores. The one exception is defaultPkg, which is bound to the key "default". Absent keys
 * leave int fields at 0 and String or object fields null, so a 0 cannot be told apart from a
 * missing value.
 */
package com.selmetix.base.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class UBVipPkgBean {

    private int id;
    private String title;
    private int type;
    /**
     * Several price fields sit side by side here (price, marketprice and the platform-specific
     * ones below), and this class does not choose between them; whoever reads the bean picks the
     * one that applies.
     */
    private int price;
    private int marketprice;
    private String desc;
    private int timelimit;
    private int status;
    /**
     * "default" is a reserved word in Java and cannot be a field name, so this annotation maps
     * that JSON key onto defaultPkg.
     */
    @JSONField(name = "default")
    private int defaultPkg;
    private int gender;
    /**
     * The underscore is kept in both the field and its accessors (getDiscount_desc), so the
     * property name stays identical to the JSON key.
     */
    private String discount_desc;
    private int apple_price;
    private int huawei_price;
    private int small_price;
    private int ios_small_price;
    private int num;
    private int sort;
    private int extension;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(int marketprice) {
        this.marketprice = marketprice;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getTimelimit() {
        return timelimit;
    }

    public void setTimelimit(int timelimit) {
        this.timelimit = timelimit;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDefaultPkg() {
        return defaultPkg;
    }

    public void setDefaultPkg(int defaultPkg) {
        this.defaultPkg = defaultPkg;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getDiscount_desc() {
        return discount_desc;
    }

    public void setDiscount_desc(String discount_desc) {
        this.discount_desc = discount_desc;
    }

    public int getApple_price() {
        return apple_price;
    }

    public void setApple_price(int apple_price) {
        this.apple_price = apple_price;
    }

    public int getHuawei_price() {
        return huawei_price;
    }

    public void setHuawei_price(int huawei_price) {
        this.huawei_price = huawei_price;
    }

    public int getSmall_price() {
        return small_price;
    }

    public void setSmall_price(int small_price) {
        this.small_price = small_price;
    }


    public int getIos_small_price() {
        return ios_small_price;
    }

    public void setIos_small_price(int ios_small_price) {
        this.ios_small_price = ios_small_price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getExtension() {
        return extension;
    }

    public void setExtension(int extension) {
        this.extension = extension;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getOperation_times() {
        return operation_times;
    }

    public void setOperation_times(String operation_times) {
        this.operation_times = operation_times;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    /**
     * Unlike the other price fields, this one is a String, so any arithmetic on it needs parsing
     * first.
     */
    public String getPrice_to_rmb() {
        return price_to_rmb;
    }

    public void setPrice_to_rmb(String price_to_rmb) {
        this.price_to_rmb = price_to_rmb;
    }

    /**
     * These four fields are declared after their accessors, which Java allows; they are read and
     * set exactly like the fields at the top.
     */
    private String app_version;
    /**
     * Nested object parsed from its own JSON object; it stays null when the key is absent.
     */
    private Coupon coupon;
    private String operation_times;
    private String price_to_rmb;
}
