package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.component.trends.response.NewTrendsVideoListResponse;

/**
 * Paged loading of NewTrendsVideoListResponse combined with page operations.
 */
public interface NewTrendsVideoListView extends MvpPageLoadingView<NewTrendsVideoListResponse>, MvpPageOpView {
}
