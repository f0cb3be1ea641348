package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.trends.response.DynamicsViewSetReadResponse;

/**
 * Receives a DynamicsViewSetReadResponse on success and errors through ErrorMvpView.
 */
public interface DynamicsViewSetReadView extends PureMvpView<DynamicsViewSetReadResponse> {
}
