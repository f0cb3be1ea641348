/*
 * Login view in which login() starts an attempt and loginSuccess receives the LoginResponse, while
 * errors come from LoadingErrorView.
 */
package com.mt.marryyou.module.register.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.register.response.LoginResponse;

public interface LoginView extends LoadingErrorView {
    void login();

    void showLoading();

    void loginSuccess(LoginResponse response);
}
