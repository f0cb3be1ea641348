package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.trends.response.DynamicsBannersResponse;

/**
 * Receives a DynamicsBannersResponse on success and errors through ErrorMvpView.
 */
public interface DynamicsBannersView extends PureMvpView<DynamicsBannersResponse> {
}
