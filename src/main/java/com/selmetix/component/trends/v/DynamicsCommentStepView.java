package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.trends.response.DynamicsCommentStepResponse;

/**
 * Receives a DynamicsCommentStepResponse on success and errors through ErrorMvpView.
 */
public interface DynamicsCommentStepView extends PureMvpView<DynamicsCommentStepResponse> {
}
