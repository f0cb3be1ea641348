package com.selmetix.base.mvp.view;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.ChatCheckerResponse;

/**
 * Receives a ChatCheckerResponse on success and errors through ErrorMvpView.
 */
public interface ChatCheckerView extends PureMvpView<ChatCheckerResponse> {
}
