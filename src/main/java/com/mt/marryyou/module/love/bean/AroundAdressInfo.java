/*
 * Serializable holder for one list of AroundAdressModle entries, kept in around and read or
 * replaced whole.
 */
package com.mt.marryyou.module.love.bean;

import java.io.Serializable;
import java.util.List;

public class AroundAdressInfo implements Serializable {
    private List<AroundAdressModle>  around;

    public List<AroundAdressModle> getAround() {
        return around;
    }

    public void setAround(List<AroundAdressModle> around) {
        this.around = around;
    }
}
