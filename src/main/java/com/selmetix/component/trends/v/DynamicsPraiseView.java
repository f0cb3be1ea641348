package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.trends.response.DynamicsPraiseResponse;

/**
 * Receives a DynamicsPraiseResponse on success and errors through ErrorMvpView.
 */
public interface DynamicsPraiseView extends PureMvpView<DynamicsPraiseResponse> {
}
