package com.tencent.qcloud.suixinbo.bean;

import java.io.Serializable;

public class AudienceList implements Serializable {
    private String maxTime;
    private AudienceList audienceList;

    public String getMaxTime() {
        return maxTime;
    }

    public AudienceList getAudienceList() {
        return audienceList;
    }
}
