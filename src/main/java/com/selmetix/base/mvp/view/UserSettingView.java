package com.selmetix.base.mvp.view;

import com.selmetix.base.response.UserSettingResponse;

/**
 * 个人设置页面
 */
public interface UserSettingView extends PureMvpView<UserSettingResponse> {
}
