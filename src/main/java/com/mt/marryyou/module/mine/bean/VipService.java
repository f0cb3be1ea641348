package com.mt.marryyou.module.mine.bean;

import java.io.Serializable;
import java.util.List;

public class VipService implements Serializable {
    private List<Package> packageList;
    private String balanceU;
    private int boughtFriends;
    private int boughtVisit;
    private List<Package> packageFriendList;
    private List<Package> packageVisitList;
    private String member_url;
    private List<VipIntroduce> vipIntroduceList;
    private List<VipIntroduce> annualVipIntroduceList;

    public List<Package> getPackageList() {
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

    public List<Package> getPackageFriendList() {
        return packageFriendList;
    }

    public List<Package> getPackageVisitList() {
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
