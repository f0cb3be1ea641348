/*
 * Serializable, getter-only pair of an int codeBox, which is 0 when unset, and a VideoHouseInfo.
 */
package com.mt.marryyou.module.main.bean;

import java.io.Serializable;

public class HasBox implements Serializable {
    private int codeBox;
    private VideoHouseInfo videoHouseInfo;

    public int getCodeBox() {
        return codeBox;
    }

    public VideoHouseInfo getVideoHouseInfo() {
        return videoHouseInfo;
    }
}
