/*
 * Server reply extending BaseResponse whose "items" JSON array is bound to a list of UserInfo.
 */
package com.tencent.qcloud.suixinbo.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.qcloud.suixinbo.bean.UserInfo;

import java.util.List;

public class ConnectListResponse extends BaseResponse {

    /**
     * Filled from the "items" array. If the key is missing, the value is null rather than an empty
     * list.
     */
    @JSONField(name = "items")
    private List<UserInfo> connectList;

    public List<UserInfo> getConnectList() {
        return connectList;
    }

    public void setConnectList(List<UserInfo> connectList) {
        this.connectList = connectList;
    }

}
