package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.UserFriendAgreeResponse;

/**
 * Receives a UserFriendAgreeResponse on success and errors through ErrorMvpView.
 */
public interface UserFriendAgreeView extends PureMvpView<UserFriendAgreeResponse> {
}
