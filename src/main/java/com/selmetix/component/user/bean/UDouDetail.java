/*
 * Wraps a single string, u_dou, as a DisplayItem; it stays null until setU_dou is called.
 */
package com.selmetix.component.user.bean;

import com.selmetix.base.adapter.DisplayItem;

public class UDouDetail implements DisplayItem {

    private String u_dou;

    public String getU_dou() {
        return u_dou;
    }

    public void setU_dou(String u_dou) {
        this.u_dou = u_dou;
    }
}
