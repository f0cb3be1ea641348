/*
 * Callbacks a presenter drives for adding an interest: loaded detail, finished edit and a loading
 * signal, besides whatever LoadingErrorView declares.
 */
package com.mt.marryyou.module.mine.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.mine.response.DetailInterestResponse;

public interface AddInterestView extends LoadingErrorView {
    void loadDetailInterestSuccess(DetailInterestResponse interest);
    void onEditInterestSuccess();
    void showLoading();
}
