/*
 * Serializable batch of recommended users with a count, a timestamp and a list of SpecPrefectrue
 * items. The count and timestamp are kept as strings, and there are no setters, so any field that
 * was never filled reads as null.
 */
package com.mt.marryyou.module.register.bean;

import com.mt.marryyou.module.main.bean.SpecPrefectrue;

import com.mt.marryyou.module.main.bean.UserInfo;

import java.util.List;

import java.io.Serializable;

public class Recommend implements Serializable {
    private List<UserInfo> userInfos;
    private String recommend_count;
    private String timestamp;
    private List<SpecPrefectrue> specPrefectrueList;

    public List<UserInfo> getUserInfos() {
        return userInfos;
    }

    public String getRecommend_count() {
        return recommend_count;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public List<SpecPrefectrue> getSpecPrefectrueList() {
        return specPrefectrueList;
    }

}
