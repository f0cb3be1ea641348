package com.mt.marryyou.module.mine.bean;

import java.io.Serializable;
import java.util.List;

public class VipService implements Serializable {
    private String packageList;
    private String balanceU;
    private String boughtFriends;
    private String boughtVisit;
    private String packageFriendList;
    private String packageVisitList;
    private String member_url;
    private String vipIntroduceList;
    private List<String> annualVipIntroduceList;

    public String getPackageList() {
        return packageList;
    }

    public String getBalanceU() {
        return balanceU;
    }

    public String getBoughtFriends() {
        return boughtFriends;
    }

    public String getBoughtVisit() {
        return boughtVisit;
    }

    public String getPackageFriendList() {
        return packageFriendList;
    }

    public String getPackageVisitList() {
        return packageVisitList;
    }

    public String getMember_url() {
        return member_url;
    }

    public String getVipIntroduceList() {
        return vipIntroduceList;
    }

    public List<String> getAnnualVipIntroduceList() {
        return annualVipIntroduceList;
    }
}
