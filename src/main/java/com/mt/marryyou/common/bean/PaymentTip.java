/*
 * Holds the text and package data for a payment prompt, read-only here; price, pkgId and
 * vipPackageList are single strings, so callers parse or pass them as given.
 */
package com.mt.marryyou.common.bean;

import java.io.Serializable;

public class PaymentTip implements Serializable {
    private String title;
    private String vipPackageList;
    private String content;
    private String price;
    private String pkgId;

    public String getTitle() {
        return title;
    }

    public String getVipPackageList() {
        return vipPackageList;
    }

    public String getContent() {
        return content;
    }

    public String getPrice() {
        return price;
    }

    public String getPkgId() {
        return pkgId;
    }
}
