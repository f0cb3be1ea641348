package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.RequiredUserInfoResponse;

/**
 * Receives a RequiredUserInfoResponse on success and errors through ErrorMvpView.
 */
public interface RequiredUserInfoView extends PureMvpView<RequiredUserInfoResponse> {
}
