package com.selmetix.component.home.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.home.response.UserGetUserTopResponse;

/**
 * 用户获取某一用户置顶信息
*/

public interface UserGetUserTopView extends PureMvpView<UserGetUserTopResponse> {
}
