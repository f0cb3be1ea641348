package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.component.trends.response.TopicDynamicListResponse;

/**
 * Paged loading of TopicDynamicListResponse combined with page operations.
 */
public interface TopicDynamicListView extends MvpPageLoadingView<TopicDynamicListResponse>, MvpPageOpView {
}
