package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.trends.response.DynamicsResponse;

/**
 * Receives a DynamicsResponse on success and errors through ErrorMvpView.
 */
public interface DynamicsView extends PureMvpView<DynamicsResponse> {
}
