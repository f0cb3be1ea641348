package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.UserAuthResponse;

/**
 * Receives a UserAuthResponse on success and errors through ErrorMvpView.
 */
public interface UserAuthView extends PureMvpView<UserAuthResponse> {
}
