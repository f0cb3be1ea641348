package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.GetAppDialogResponse;

/**
 * Receives a GetAppDialogResponse on success and errors through ErrorMvpView.
 */
public interface GetAppDialogView extends PureMvpView<GetAppDialogResponse> {
}
