/*
 * View contract for showing and hiding loading and retry states, plus error messages.
 */
package com.selmetix.base.mvp.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface LoadingMvpView extends MvpView {
    void showLoading();

    void hideLoading();

    void showRetry();

    void hideRetry();

    void showError(String message);
}
