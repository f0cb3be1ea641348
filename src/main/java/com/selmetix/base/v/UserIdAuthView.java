package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.UserIdAuthResponse;

/**
 * Receives a UserIdAuthResponse on success and errors through ErrorMvpView.
 */
public interface UserIdAuthView extends PureMvpView<UserIdAuthResponse> {
}
