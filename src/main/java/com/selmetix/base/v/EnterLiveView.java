package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.EnterLiveResponse;

/**
 * Receives a EnterLiveResponse on success and errors through ErrorMvpView.
 */
public interface EnterLiveView extends PureMvpView<EnterLiveResponse> {
}
