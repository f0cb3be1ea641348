/*
 * Mosby view for the charm step, with callbacks for loading, errors, data commits, login refresh
 * and photo uploads.
 */
package com.mt.marryyou.module.register.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.mt.marryyou.module.register.response.LoginResponse;

public interface CharmView extends MvpView {
    void showLoading();
    void showError(String msg);
    void updateLogin(LoginResponse response);
    void commitDataSuccess();
    void commitCharmData();
    void noPicFound(String photoUrl);
    void onUploadSuccess();
    void onUploadError();
    /**
     * Reports upload progress as the amount done so far against the total.
     */
    void updateProgress(long soFar, long total);
}
