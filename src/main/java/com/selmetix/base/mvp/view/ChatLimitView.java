package com.selmetix.base.mvp.view;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.ChatLimitResponse;

/**
 * Receives a ChatLimitResponse on success and errors through ErrorMvpView.
 */
public interface ChatLimitView extends PureMvpView<ChatLimitResponse> {
}
