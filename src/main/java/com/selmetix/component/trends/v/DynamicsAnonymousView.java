package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.trends.response.DynamicsAnonymousResponse;

/**
 * Receives a DynamicsAnonymousResponse on success and errors through ErrorMvpView.
 */
public interface DynamicsAnonymousView extends PureMvpView<DynamicsAnonymousResponse> {
}
