/*
 * Serializable holder of a single city name, read-only here.
 */
package com.mt.marryyou.module.hunt.bean;

import java.io.Serializable;

public class City implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
