package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.UserFriendDelResponse;

/**
 * Receives a UserFriendDelResponse on success and errors through ErrorMvpView.
 */
public interface UserFriendDelView extends PureMvpView<UserFriendDelResponse> {
}
