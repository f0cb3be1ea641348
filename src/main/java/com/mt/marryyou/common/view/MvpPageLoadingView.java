package com.mt.marryyou.common.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.selmetix.base.response.BaseResponse;

/**
 * The old module's page-loading view: loading indicator, empty and error states, and the page
 * built from a response.
 */
public interface MvpPageLoadingView<T extends BaseResponse> extends MvpView {
    void showPageLoadingIndicator();

    void hidePageLoadingIndicator();

    void showEmptyView();

    void showErrorView();

    void showPage(T result);
}
