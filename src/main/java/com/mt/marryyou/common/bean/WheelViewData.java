/*
 * Holds a single name, readable only; getName returns null until the field is filled from outside
 * this class.
 */
package com.mt.marryyou.common.bean;

import java.io.Serializable;

public class WheelViewData implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
