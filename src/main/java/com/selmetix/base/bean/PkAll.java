/*
 * Pairs two Pk values, square and oppose, in a DisplayItem that is also Serializable; both stay
 * null until set.
 */
package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;

import java.io.Serializable;

public class PkAll implements DisplayItem, Serializable {
    private Pk square;//广场
    private Pk oppose;//对抗

    public Pk getSquare() {
        return square;
    }

    public void setSquare(Pk square) {
        this.square = square;
    }

    public Pk getOppose() {
        return oppose;
    }

    public void setOppose(Pk oppose) {
        this.oppose = oppose;
    }
}
