package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.component.trends.response.TopicListResponse;

/**
 * Paged loading of TopicListResponse combined with page operations.
 */
public interface TopicListView extends MvpPageLoadingView<TopicListResponse>, MvpPageOpView {
}
