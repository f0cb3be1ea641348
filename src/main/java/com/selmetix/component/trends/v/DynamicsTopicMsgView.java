package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.trends.response.DynamicsTopicMsgResponse;

/**
 * Receives a DynamicsTopicMsgResponse on success and errors through ErrorMvpView.
 */
public interface DynamicsTopicMsgView extends PureMvpView<DynamicsTopicMsgResponse> {
}
