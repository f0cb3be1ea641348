package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.AgreeFriendRequestResponse;

/**
 * Receives a AgreeFriendRequestResponse on success and errors through ErrorMvpView.
 */
public interface AgreeFriendRequestView extends PureMvpView<AgreeFriendRequestResponse> {
}
