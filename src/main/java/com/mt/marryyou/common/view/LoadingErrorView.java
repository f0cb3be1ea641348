package com.mt.marryyou.common.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * A view that can show an error text.
 */
public interface LoadingErrorView extends MvpView {
    void showError(String msg);
}
