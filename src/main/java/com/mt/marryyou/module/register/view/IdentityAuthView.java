/*
 * Mosby view for identity-card authentication, with callbacks for the card upload, committing data
 * with the resulting IdentityInfo, login, loading and errors.
 */
package com.mt.marryyou.module.register.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.mt.marryyou.module.main.bean.IdentityInfo;
import com.mt.marryyou.module.register.response.LoginResponse;

public interface IdentityAuthView extends MvpView {
    void uploadIdentityCard();

    void uploadIdentityCardSuccess();

    void commitData();

    void commitDataSuccess(IdentityInfo identityInfo);

    void onLoginSuccess(LoginResponse response);

    void showLoading();

    void showError(String message);
}
