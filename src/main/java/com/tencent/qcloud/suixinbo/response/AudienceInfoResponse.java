package com.tencent.qcloud.suixinbo.response;

public class AudienceInfoResponse extends BaseResponse {
    private String userInfo;

    public String getUserInfo() {
        return userInfo;
    }
}
