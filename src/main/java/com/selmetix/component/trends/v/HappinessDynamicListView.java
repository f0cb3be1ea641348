package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.component.trends.response.HappinessDynamicListResponse;

/**
 * Paged loading of HappinessDynamicListResponse combined with page operations.
 */
public interface HappinessDynamicListView extends MvpPageLoadingView<HappinessDynamicListResponse>, MvpPageOpView {
}
