/*
 * A view for the explore areas: it starts the load, receives an ExploreResponse on success and
 * shows loading, alongside what LoadingErrorView declares.
 */
package com.mt.marryyou.module.main.view;

import com.mt.marryyou.module.main.response.ExploreResponse;

import com.mt.marryyou.common.view.LoadingErrorView;

public interface ExploreView extends LoadingErrorView {
    void loadPrefectures();

    void loadPrefecturesSuccess(ExploreResponse response);

    void showLoading();
}
