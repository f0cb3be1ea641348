package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.CheckVersionResponse;

/**
 * Receives a CheckVersionResponse on success and errors through ErrorMvpView.
 */
public interface CheckVersionView extends PureMvpView<CheckVersionResponse> {
}
