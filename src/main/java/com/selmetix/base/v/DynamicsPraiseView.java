package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.DynamicsPraiseResponse;

/**
 * Receives a DynamicsPraiseResponse on success and errors through ErrorMvpView.
 */
public interface DynamicsPraiseView extends PureMvpView<DynamicsPraiseResponse> {
}
