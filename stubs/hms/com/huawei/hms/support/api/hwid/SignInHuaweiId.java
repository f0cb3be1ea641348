// Stand-in for Huawei HMS: a signed-in Huawei account (none here).
package com.huawei.hms.support.api.hwid;

public class SignInHuaweiId {
    private String openId;
    private String displayName;
    private String photoUrl;

    public String getOpenId() {
        return openId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
