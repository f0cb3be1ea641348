/*
 * Mosby view contract for save, avatar upload, error and loading callbacks, implemented by the
 * profile edit screen.
 */
package com.mt.marryyou.module.register.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface PersonalProfileView extends MvpView {
    void commitPersonalProfileSuccess();

    void onUploadAvatarSuccess(String text);

    void showError(String text);

    void showLoading();
}
