package com.selmetix.component.home.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.home.response.UserDefineWithdrawResponse;

/**
 * 用户自定义私信撤回提示内容
 */

public interface UserDefineWithdrawView extends PureMvpView<UserDefineWithdrawResponse> {

}
