package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.GetSignNumResponse;

/**
 * Receives a GetSignNumResponse on success and errors through ErrorMvpView.
 */
public interface GetSignNumView extends PureMvpView<GetSignNumResponse> {
}
