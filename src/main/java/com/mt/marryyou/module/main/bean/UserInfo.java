/*
 * Serializable holder that also implements HuntItem and DisplayItem, so it can be passed where
 * either type is expected. Of its seven fields, baseUserInfo, status and moreInfo have setters.
 * interestList, mate, houseInfo and tlsSig are getter-only and read null unless filled otherwise.
 */
package com.mt.marryyou.module.main.bean;

import com.mt.marryyou.common.bean.Status;

import com.mt.marryyou.common.bean.MoreInfo;

import com.mt.marryyou.module.mine.bean.Interest;

import com.mt.marryyou.common.bean.BaseUserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a UserInfo also writes every non-null field it holds, so each referenced object must
 * be serializable or the write fails with NotSerializableException.
 */
public class UserInfo implements Serializable, HuntItem, com.selmetix.baselib.adapter.DisplayItem {
    private BaseUserInfo baseUserInfo;
    private Status status;
    private List<Interest> interestList;
    private SpouseCriteria mate;
    /**
     * houseInfo is a VideoHouseInfo, not the HouseInfo class of this package.
     */
    private VideoHouseInfo houseInfo;
    private MoreInfo moreInfo;
    private String tlsSig;

    public BaseUserInfo getBaseUserInfo() {
        return baseUserInfo;
    }

    public void setBaseUserInfo(BaseUserInfo baseUserInfo) {
        this.baseUserInfo = baseUserInfo;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public List<Interest> getInterestList() {
        return interestList;
    }

    public SpouseCriteria getMate() {
        return mate;
    }

    public VideoHouseInfo getHouseInfo() {
        return houseInfo;
    }

    public MoreInfo getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(MoreInfo moreInfo) {
        this.moreInfo = moreInfo;
    }

    public String getTlsSig() {
        return tlsSig;
    }
}
