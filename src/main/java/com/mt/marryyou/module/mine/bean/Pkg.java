/*
 * A VIP package option: price, per-day price, discount and removal rate as strings, a title and
 * VIP title, a grade with its picture, a lifelong flag and a default-selection value. Only select
 * can be changed, so the user's choice is marked on the item itself while the other fields stay as
 * received. select is separate from defaultSelect, and nothing here links the two.
 */
package com.mt.marryyou.module.mine.bean;

import java.io.Serializable;

public class Pkg implements Serializable {
    private boolean select;
    private String price;
    private String id;
    private String title;
    private int is_lifelong;
    private String vipTitle;
    private String grade_pic;
    private String pricePerDay;
    private int grade;
    private String discount;
    private int defaultSelect;
    private String removal_rate;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getIs_lifelong() {
        return is_lifelong;
    }

    public String getVipTitle() {
        return vipTitle;
    }

    public String getGrade_pic() {
        return grade_pic;
    }

    public String getPricePerDay() {
        return pricePerDay;
    }

    public int getGrade() {
        return grade;
    }

    public String getDiscount() {
        return discount;
    }

    public int getDefaultSelect() {
        return defaultSelect;
    }

    public String getRemoval_rate() {
        return removal_rate;
    }
}
