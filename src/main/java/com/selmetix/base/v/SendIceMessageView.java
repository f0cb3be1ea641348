package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.SendIceMessageResponse;

/**
 * Receives a SendIceMessageResponse on success and errors through ErrorMvpView.
 */
public interface SendIceMessageView extends PureMvpView<SendIceMessageResponse> {
}
