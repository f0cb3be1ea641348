package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.trends.response.DynamicsCommentResponse;

/**
 * Receives a DynamicsCommentResponse on success and errors through ErrorMvpView.
 */
public interface DynamicsCommentView extends PureMvpView<DynamicsCommentResponse> {
}
