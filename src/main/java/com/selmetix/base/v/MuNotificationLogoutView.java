package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.MuNotificationLogoutResponse;

/**
 * Receives a MuNotificationLogoutResponse on success and errors through ErrorMvpView.
 */
public interface MuNotificationLogoutView extends PureMvpView<MuNotificationLogoutResponse> {
}
