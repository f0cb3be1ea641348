package com.mt.marryyou.module.main.bean;

import java.io.Serializable;

/**
 * A video date box: its id ("0" or empty when the user has none), name, the times it suits, the
 * users newly joined, and what is left of its dating minutes (in seconds) and places.
 */
public class VideoHouseInfo implements Serializable {
    private String houseId;
    private String houseName;
    private String fitTime;
    private int newJoin;
    private int balanceVideoTime;
    private int balanceLineNum;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getFitTime() {
        return fitTime;
    }

    public void setFitTime(String fitTime) {
        this.fitTime = fitTime;
    }

    public int getNewJoin() {
        return newJoin;
    }

    public void setNewJoin(int newJoin) {
        this.newJoin = newJoin;
    }

    public int getBalanceVideoTime() {
        return balanceVideoTime;
    }

    public void setBalanceVideoTime(int balanceVideoTime) {
        this.balanceVideoTime = balanceVideoTime;
    }

    public int getBalanceLineNum() {
        return balanceLineNum;
    }

    public void setBalanceLineNum(int balanceLineNum) {
        this.balanceLineNum = balanceLineNum;
    }
}
