package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.trends.response.DynamicsTopicResponse;

/**
 * Receives a DynamicsTopicResponse on success and errors through ErrorMvpView.
 */
public interface DynamicsTopicView extends PureMvpView<DynamicsTopicResponse> {
}
