/*
 * Serializable holder of a single maxTime string, exposed only through a getter.
 */
package com.mt.marryyou.module.register.bean;

import java.io.Serializable;

public class StartUser implements Serializable {
    private String maxTime;

    public String getMaxTime() {
        return maxTime;
    }
}
