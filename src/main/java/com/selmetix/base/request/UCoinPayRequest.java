/*
 * Carries the parameters of one U-coin payment as a plain bean. Each field has a getter and a
 * setter, and nothing here is checked or computed, so the code that builds the request decides
 * which targeting fields to fill. It also gets whatever BaseRequest adds to every request.
 */
package com.selmetix.base.request;

/**
 * Pays package id with U-coins, with an optional coupon and, for targeted pushes, the targeting.
 */
public class UCoinPayRequest extends BaseRequest {
    private String id;
    /**
     * Stays null when no coupon is applied.
     */
    private String coupon_id;
    private String annual_income;
    /**
     * The ages are kept as text, so min_age and max_age are never compared here, and a minimum
     * above the maximum is not rejected.
     */
    private String min_age;
    private String max_age;
    /**
     * An int, so an unset range reads as 0 rather than null.
     */
    private int city_range;
    private String mass_content;
    /**
     * A long with no unit fixed here; it reads as 0 when never set.
     */
    private long send_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getAnnual_income() {
        return annual_income;
    }

    public void setAnnual_income(String annual_income) {
        this.annual_income = annual_income;
    }

    public String getMin_age() {
        return min_age;
    }

    public void setMin_age(String min_age) {
        this.min_age = min_age;
    }

    public String getMax_age() {
        return max_age;
    }

    public void setMax_age(String max_age) {
        this.max_age = max_age;
    }

    public int getCity_range() {
        return city_range;
    }

    public void setCity_range(int city_range) {
        this.city_range = city_range;
    }

    public String getMass_content() {
        return mass_content;
    }

    public void setMass_content(String mass_content) {
        this.mass_content = mass_content;
    }

    public long getSend_time() {
        return send_time;
    }

    public void setSend_time(long send_time) {
        this.send_time = send_time;
    }

    /**
     * The mark code of the page or benefit that led to the purchase (sent for the statistics).
     */
    private String error_code;

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }
}
