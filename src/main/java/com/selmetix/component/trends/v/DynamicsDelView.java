package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.trends.response.DynamicsDelResponse;

/**
 * Receives a DynamicsDelResponse on success and errors through ErrorMvpView.
 */
public interface DynamicsDelView extends PureMvpView<DynamicsDelResponse> {
}
