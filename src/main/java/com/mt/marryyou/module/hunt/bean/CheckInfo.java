package com.mt.marryyou.module.hunt.bean;

import com.mt.marryyou.module.main.bean.EducationInfo;

import java.io.Serializable;

public class CheckInfo implements Serializable {
    private EducationInfo T;
    private int state;
    private int arrorDirection;
    private String type;

    public EducationInfo getT() {
        return T;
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

    public void setT(EducationInfo T) {
        this.T = T;
    }

    public void setT(EducationInfo T) {
        this.T = T;
    }

    public void setT(EducationInfo T) {
        this.T = T;
    }

    public void setT(EducationInfo T) {
        this.T = T;
    }
}
