package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.trends.response.DynamicsAddResponse;

/**
 * Receives a DynamicsAddResponse on success and errors through ErrorMvpView.
 */
public interface DynamicsAddView extends PureMvpView<DynamicsAddResponse> {
}
