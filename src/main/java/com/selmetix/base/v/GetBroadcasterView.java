package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.GetBroadcasterResponse;

/**
 * Receives a GetBroadcasterResponse on success and errors through ErrorMvpView.
 */
public interface GetBroadcasterView extends PureMvpView<GetBroadcasterResponse> {
}
