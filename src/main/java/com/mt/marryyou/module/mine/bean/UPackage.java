/*
 * A package of U for sale: the U count, its price as a string and its id, all read-only.
 */
package com.mt.marryyou.module.mine.bean;

import java.io.Serializable;

public class UPackage implements Serializable {
    private int uCount;
    private String price;
    private String id;

    public int getuCount() {
        return uCount;
    }

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }
}
