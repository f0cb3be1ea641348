/*
 * Server answer that adds one UserInfo to BaseResponse's common err and msg fields.
 */
package com.tencent.qcloud.suixinbo.response;

import com.tencent.qcloud.suixinbo.bean.UserInfo;

public class AudienceInfoResponse extends BaseResponse {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
