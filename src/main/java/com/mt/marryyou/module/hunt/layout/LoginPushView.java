/*
 * Callback contract through which a login-push operation reports register success, unregister
 * success, a too-low membership level and loading state to its view.
 */
package com.mt.marryyou.module.hunt.layout;

import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.common.view.LoadingErrorView;

public interface LoginPushView extends LoadingErrorView {

    void onRegisterLoginSucc(BaseResponse result);

    /**
     * 注销登录提示
     */
    void onUnregisterLoginSucc(BaseResponse result);

    /**
     * 会员级别不够
     */
    void onVipLevelTooLow(BaseResponse result);

    void showLoading(boolean show);
}
