package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.component.trends.response.OfflineListResponse;

/**
 * Paged loading of OfflineListResponse combined with page operations.
 */
public interface OfflineListView extends MvpPageLoadingView<OfflineListResponse>, MvpPageOpView {
}
