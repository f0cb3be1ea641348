package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.ChatLimitAvatarResponse;

/**
 * Receives a ChatLimitAvatarResponse on success and errors through ErrorMvpView.
 */
public interface ChatLimitAvatarView extends PureMvpView<ChatLimitAvatarResponse> {
}
