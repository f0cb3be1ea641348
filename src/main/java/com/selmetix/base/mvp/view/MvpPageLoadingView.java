package com.selmetix.base.mvp.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.selmetix.base.response.BaseResponse;

public interface MvpPageLoadingView<T extends BaseResponse> extends MvpView {
    /**
     * Shows loading status.
     */
    void showPageLoadingIndicator();

    /**
     * Hides loading status.
     */
    void hidePageLoadingIndicator();

    /**
     * These take a boolean, so one method both shows and hides the view.
     */
    void showEmptyView(boolean show);

    void showErrorView(boolean show);

    /**
     * Show page by response
     * @param result
     */
    void showPage(T result);
}
