package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.UserPrivateChatResponse;

/**
 * Receives a UserPrivateChatResponse on success and errors through ErrorMvpView.
 */
public interface UserPrivateChatView extends PureMvpView<UserPrivateChatResponse> {
}
