/*
 * VIP service data: three package lists (general, friends and visits), the U balance string,
 * counts of bought friend and visit items, a member URL, and two lists of VIP feature entries, one
 * for the annual tier. All fields are read-only, but getters return the held lists themselves, so
 * a caller that modifies one changes this object.
 */
package com.mt.marryyou.module.mine.bean;

import java.util.ArrayList;

import java.io.Serializable;
import java.util.List;

public class VipService implements Serializable {
    private ArrayList<Package> packageList;
    private String balanceU;
    private int boughtFriends;
    private int boughtVisit;
    private ArrayList<Package> packageFriendList;
    private ArrayList<Package> packageVisitList;
    private String member_url;
    private List<VipIntroduce> vipIntroduceList;
    private List<VipIntroduce> annualVipIntroduceList;

    public ArrayList<Package> getPackageList() {
        return packageList;
    }

    public String getBalanceU() {
        return balanceU;
    }

    public int getBoughtFriends() {
        return boughtFriends;
    }

    public int getBoughtVisit() {
        return boughtVisit;
    }

    public ArrayList<Package> getPackageFriendList() {
        return packageFriendList;
    }

    public ArrayList<Package> getPackageVisitList() {
        return packageVisitList;
    }

    public String getMember_url() {
        return member_url;
    }

    public List<VipIntroduce> getVipIntroduceList() {
        return vipIntroduceList;
    }

    public List<VipIntroduce> getAnnualVipIntroduceList() {
        return annualVipIntroduceList;
    }
}
