package com.selmetix.base.mvp.view;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.ChatRecordResponse;

/**
 * Receives a ChatRecordResponse on success and errors through ErrorMvpView.
 */
public interface ChatRecordView extends PureMvpView<ChatRecordResponse> {
}
