package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.trends.response.DynamicsCommentPraiseResponse;

/**
 * Receives a DynamicsCommentPraiseResponse on success and errors through ErrorMvpView.
 */
public interface DynamicsCommentPraiseView extends PureMvpView<DynamicsCommentPraiseResponse> {
}
