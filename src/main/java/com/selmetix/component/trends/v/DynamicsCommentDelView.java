package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.trends.response.DynamicsCommentDelResponse;

/**
 * Receives a DynamicsCommentDelResponse on success and errors through ErrorMvpView.
 */
public interface DynamicsCommentDelView extends PureMvpView<DynamicsCommentDelResponse> {
}
