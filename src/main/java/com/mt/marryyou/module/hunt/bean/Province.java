/*
 * Serializable holder of a single province name.
 */
package com.mt.marryyou.module.hunt.bean;

import java.io.Serializable;

public class Province implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
