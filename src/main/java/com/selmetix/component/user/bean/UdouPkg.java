/*
 * Holds a coin count, a bean count and an int isChoose flag as one DisplayItem, each through plain
 * accessors.
 */
package com.selmetix.component.user.bean;

import com.selmetix.base.adapter.DisplayItem;

public class UdouPkg implements DisplayItem {

    private int coin;
    private int bean;
    private int isChoose;

    /**
     * Sets isChoose to 0, which matches the int default; coin and bean are also left at 0 until
     * they are set.
     */
    public UdouPkg() {
        this.isChoose = 0;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getBean() {
        return bean;
    }

    public void setBean(int bean) {
        this.bean = bean;
    }
}
