package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.trends.response.DynamicsTopicRecommendResponse;

/**
 * Receives a DynamicsTopicRecommendResponse on success and errors through ErrorMvpView.
 */
public interface DynamicsTopicRecommendView extends PureMvpView<DynamicsTopicRecommendResponse> {
}
