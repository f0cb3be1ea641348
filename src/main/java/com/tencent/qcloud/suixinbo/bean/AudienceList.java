/*
 * Serializable holder for one page of audience members, kept as UserInfo objects, together with a
 * maxTime marker; every field has a plain getter and setter with no checks.
 */
package com.tencent.qcloud.suixinbo.bean;

import java.io.Serializable;
import java.util.List;

public class AudienceList implements Serializable {
    /**
     * Stored as a String and never parsed or compared in this class.
     */
    private String maxTime;
    private List<UserInfo> audienceList;

    public String getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }

    public List<UserInfo> getAudienceList() {
        return audienceList;
    }

    public void setAudienceList(List<UserInfo> audienceList) {
        this.audienceList = audienceList;
    }
}
