/*
 * A serializable price and id pair with getters only; nothing in the class sets them.
 */
package com.mt.marryyou.module.register.bean;

import java.io.Serializable;

public class CertPrice implements Serializable {
    private String price;
    private String id;

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }
}
