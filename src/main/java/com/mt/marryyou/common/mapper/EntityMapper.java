/*
 * Converts server responses from registration and login into the app's LoginUser model.
 * Registration yields a new user with only id, token and creation time. Login fills a wider set of
 * fields on top of the locally stored user when one exists.
 */
package com.mt.marryyou.common.mapper;

import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.common.dao.LoginUserDao;
import com.mt.marryyou.module.register.response.LoginResponse;
import com.mt.marryyou.module.register.response.RegisterResponse;

public class EntityMapper {
    public static LoginUser mapToUserFromRegisterResponse(RegisterResponse response) {
        LoginUser loginUser = new LoginUser();
        loginUser.setUid(response.getUserInfo().getBaseUserInfo().getUid());
        loginUser.setToken(response.getUserInfo().getBaseUserInfo().getToken());
        loginUser.setCreateTime(response.getUserInfo().getBaseUserInfo().getCreateTime());
        return loginUser;
    }

    public static LoginUser mapToUserFromLoginResponse(LoginResponse response) {
        // Starting from the stored user means fields not set below keep their stored values; a new
        // LoginUser is created only when none is stored. The result is returned, not saved here.
        LoginUser loginUser = LoginUserDao.getInstance().getLoginUser();
        if (loginUser == null) {
            loginUser = new LoginUser();
        }
        BaseUserInfo baseUserInfo = response.getLoginUser().getBaseUserInfo();
        loginUser.setUid(baseUserInfo.getUid());
        loginUser.setToken(baseUserInfo.getToken());
        loginUser.setCreateTime(baseUserInfo.getCreateTime());
        loginUser.setName(baseUserInfo.getName());
        loginUser.setOldMember(response.getLoginUser().getStatus().getOldMember());
        loginUser.setGender(baseUserInfo.getGender());
        loginUser.setPhotoCount(response.getLoginUser().getStatus().getPhoto_count());
        // A null avatar or image anywhere in this chain throws NullPointerException, which this
        // method does not catch.
        loginUser.setAvatar(baseUserInfo.getAvatar().getImg().getUrl());
        loginUser.setAvatar_verify_status(response.getLoginUser().getStatus().getAvatarVerifyStatus());
        return loginUser;
    }
}
