/*
 * Serializable holder of six fields: an int huodongCount, lists of UserInfo, HuoDong and
 * SpecPrefectrue, a MarketingList and a timestamp string. Only userInfos and specPrefectrueList
 * have setters; the rest are getter-only. huodongCount is stored apart from huoDongList, so
 * nothing here keeps it equal to that list's size.
 */
package com.mt.marryyou.module.main.bean;

import com.mt.marryyou.module.hunt.bean.MarketingList;

import com.mt.marryyou.module.hunt.bean.HuoDong;

import java.io.Serializable;
import java.util.List;

public class Hunt implements Serializable {
    private int huodongCount;
    private List<UserInfo> userInfos;
    private List<HuoDong> huoDongList;
    private MarketingList marketingList;
    private List<SpecPrefectrue> specPrefectrueList;
    /**
     * timestamp is plain text; nothing here parses it.
     */
    private String timestamp;

    public int getHuodongCount() {
        return huodongCount;
    }

    public List<UserInfo> getUserInfos() {
        return userInfos;
    }

    public List<HuoDong> getHuoDongList() {
        return huoDongList;
    }

    public MarketingList getMarketingList() {
        return marketingList;
    }

    public List<SpecPrefectrue> getSpecPrefectrueList() {
        return specPrefectrueList;
    }

    public void setUserInfos(List<UserInfo> userInfos) {
        this.userInfos = userInfos;
    }

    public void setSpecPrefectrueList(List<SpecPrefectrue> specPrefectrueList) {
        this.specPrefectrueList = specPrefectrueList;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
