package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.trends.response.RecommendTopicResponse;

/**
 * Receives a RecommendTopicResponse on success and errors through ErrorMvpView.
 */
public interface RecommendTopicView extends PureMvpView<RecommendTopicResponse> {
}
