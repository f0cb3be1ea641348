/*
 * Holds a did set by the constructor; there is no getter for it.
 */
package com.mt.marryyou.module.love.bean;

import java.io.Serializable;

public class MyPraiseDynamicEvent implements Serializable {
    private String did;

    public MyPraiseDynamicEvent(String did) {
        this.did = did;
    }
}
