/*
 * Loading and error view for the start screen, receiving start-user data, a phone lookup or its
 * failure, a registration result, and login success or error.
 */
package com.mt.marryyou.module.register.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.register.response.GetPhoneNumResponse;
import com.mt.marryyou.module.register.response.LoginResponse;
import com.mt.marryyou.module.register.response.RegisterResponse;
import com.mt.marryyou.module.register.response.StartUserResponse;

public interface StartView extends LoadingErrorView {
    /**
     * The StartUser inside the response arrives under the JSON key "items".
     */
    void getDataReturn(StartUserResponse response);
    void getPhoneReturn(GetPhoneNumResponse response);

    void registerSuccess(RegisterResponse response);

    void getPhoneReturnFail(String msg);

    void onLoginSuccess(LoginResponse response);

    void onLoginError(String errorMsg);

    void showLoading();
}
