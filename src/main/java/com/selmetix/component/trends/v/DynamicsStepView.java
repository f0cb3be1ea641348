package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.trends.response.DynamicsStepResponse;

/**
 * Receives a DynamicsStepResponse on success and errors through ErrorMvpView.
 */
public interface DynamicsStepView extends PureMvpView<DynamicsStepResponse> {
}
