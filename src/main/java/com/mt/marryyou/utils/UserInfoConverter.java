package com.mt.marryyou.utils;

import com.mt.marryyou.module.main.bean.UserInfo;

/**
 * Hands a user to the live screens, which keep their own UserInfo type.
 */
public class UserInfoConverter {

    public static com.tencent.qcloud.suixinbo.bean.UserInfo convert(UserInfo userInfo) {
        com.tencent.qcloud.suixinbo.bean.UserInfo liveUser = new com.tencent.qcloud.suixinbo.bean.UserInfo();
        liveUser.setBaseUserInfo(userInfo.getBaseUserInfo());
        liveUser.setStatus(userInfo.getStatus());
        return liveUser;
    }
}
