/*
 * Mosby MVP view contract for profile authentication, whose callbacks report loading, errors,
 * photo and cover uploads, data commits and a follow-up login.
 */
package com.mt.marryyou.module.register.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.mt.marryyou.module.register.response.LoginResponse;

public interface BaseProfileAuthView extends MvpView {
    void showLoading();

    void showError(String errorMsg);

    void onUploadPhotosSuccess();

    void setToCoverSuccess(String url);

    void onUploadCoverSuccess(String coverUrl, String coverGuid);

    void commitData();

    void onCommitDataSuccess();

    void onLoginSuccess(LoginResponse response);
}
