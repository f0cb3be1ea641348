/*
 * Serializable bean for a purchasable package with id, price, show flag and title, plus a selected
 * flag that callers may toggle.
 */
package com.mt.marryyou.module.gift.bean;

import java.io.Serializable;

public class UCoinPkg implements Serializable {
    private boolean selected;
    private String id;
    /**
     * Price stays a string and is not parsed here.
     */
    private String price;
    /**
     * Show flag kept as a string rather than a boolean. Callers compare its text.
     */
    private String isShow;
    private String title;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getTitle() {
        return title;
    }
}
