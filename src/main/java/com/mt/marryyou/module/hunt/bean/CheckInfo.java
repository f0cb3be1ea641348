package com.mt.marryyou.module.hunt.bean;

import java.io.Serializable;

/**
 * One row of a profile's verification list: its title (type), state, the arrow direction and the
 * verification record it shows (identity, education, house, car or real-person info).
 */
public class CheckInfo<T> implements Serializable {
    private T T;
    private int state;
    private int arrorDirection;
    private String type;

    public CheckInfo(String type) {
        this.type = type;
    }

    public T getT() {
        return T;
    }

    public void setT(T t) {
        this.T = t;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getArrorDirection() {
        return arrorDirection;
    }

    public void setArrorDirection(int arrorDirection) {
        this.arrorDirection = arrorDirection;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** Clears the arrow (0 = none) before another row's arrow is set. */
    public void resetArror() {
        this.arrorDirection = 0;
    }
}
