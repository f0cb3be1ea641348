package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.trends.response.DynamicsCommentsPkResponse;

/**
 * Receives a DynamicsCommentsPkResponse on success and errors through ErrorMvpView.
 */
public interface DynamicsCommentsPkView extends PureMvpView<DynamicsCommentsPkResponse> {
}
