package com.selmetix.component.settings.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.settings.response.CloseAutoSendMsgResponse;

/**
 * CloseAutoMsgView
 */
public interface CloseAutoMsgView extends PureMvpView<CloseAutoSendMsgResponse> {
}
