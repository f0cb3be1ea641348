package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.trends.response.DynamicsDetailHeadResponse;

/**
 * Receives a DynamicsDetailHeadResponse on success and errors through ErrorMvpView.
 */
public interface DynamicsDetailHeadView extends PureMvpView<DynamicsDetailHeadResponse> {
}
