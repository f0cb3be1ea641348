package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.IceMessageResponse;

/**
 * Receives a IceMessageResponse on success and errors through ErrorMvpView.
 */
public interface IceMessageView extends PureMvpView<IceMessageResponse> {
}
