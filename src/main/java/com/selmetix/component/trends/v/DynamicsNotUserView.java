package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.trends.response.DynamicsNotUserResponse;

/**
 * Receives a DynamicsNotUserResponse on success and errors through ErrorMvpView.
 */
public interface DynamicsNotUserView extends PureMvpView<DynamicsNotUserResponse> {
}
