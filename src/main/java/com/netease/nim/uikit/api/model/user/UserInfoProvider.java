package com.netease.nim.uikit.api.model.user;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Looks up the profile of an IM account among the loaded ones; null when it is not loaded.
 */
public class UserInfoProvider {

    public IMUserInfo getUserInfo(String account) {
        if (UserInfoHelper.getUser(account) == null) {
            return null;
        }
        return new IMUserInfo(account, UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P),
                UserInfoHelper.getAvatar(account));
    }
}
