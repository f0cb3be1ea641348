/*
 * Callbacks for the close-account screen: loading, error text, and success of the close request.
 */
package com.mt.marryyou.module.mine.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface CloseAccountView extends MvpView {
    void closeSuccess();

    void showError(String text);

    void showLoading();
}
