package com.selmetix.component.home.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.home.response.UserGetWithdrawResponse;

/**
 * 用户获取私信撤回提示内容
 */

public interface UserGetWithdrawView extends PureMvpView<UserGetWithdrawResponse> {

}
