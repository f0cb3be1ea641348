package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.MuNotificationLoginResponse;

/**
 * Receives a MuNotificationLoginResponse on success and errors through ErrorMvpView.
 */
public interface MuNotificationLoginView extends PureMvpView<MuNotificationLoginResponse> {
}
