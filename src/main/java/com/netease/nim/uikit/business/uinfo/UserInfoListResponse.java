package com.netease.nim.uikit.business.uinfo;

import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.response.BaseResponseT;

import java.util.List;

/**
 * The profiles the user index returns for a list of uids.
 */
public class UserInfoListResponse extends BaseResponseT<List<UserInfo>> {
}
