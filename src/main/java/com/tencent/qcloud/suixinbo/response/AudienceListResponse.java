/*
 * Server reply extending BaseResponse whose "items" JSON object is bound to one AudienceList.
 */
package com.tencent.qcloud.suixinbo.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.qcloud.suixinbo.bean.AudienceList;

public class AudienceListResponse extends BaseResponse {

    /**
     * Bound from "items". The value stays null when the key is absent.
     */
    @JSONField(name = "items")
    private AudienceList audienceList;

    public AudienceList getAudienceList() {
        return audienceList;
    }

    public void setAudienceList(AudienceList audienceList) {
        this.audienceList = audienceList;
    }
}
