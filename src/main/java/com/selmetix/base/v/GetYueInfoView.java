package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.GetYueInfoResponse;

/**
 * Receives a GetYueInfoResponse on success and errors through ErrorMvpView.
 */
public interface GetYueInfoView extends PureMvpView<GetYueInfoResponse> {
}
