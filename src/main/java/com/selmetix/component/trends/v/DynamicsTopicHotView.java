package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.trends.response.DynamicsTopicHotResponse;

/**
 * Receives a DynamicsTopicHotResponse on success and errors through ErrorMvpView.
 */
public interface DynamicsTopicHotView extends PureMvpView<DynamicsTopicHotResponse> {
}
