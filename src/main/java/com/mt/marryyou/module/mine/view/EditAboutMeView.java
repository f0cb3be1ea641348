/*
 * View contract for editing the about-me text: a save trigger plus loading, error and success
 * callbacks.
 */
package com.mt.marryyou.module.mine.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface EditAboutMeView extends MvpView {
    void save();

    void saveSuccess();

    void showLoading();

    void showError(String msg);
}
