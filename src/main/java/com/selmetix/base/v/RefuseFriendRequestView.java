package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.RefuseFriendRequestResponse;

/**
 * Receives a RefuseFriendRequestResponse on success and errors through ErrorMvpView.
 */
public interface RefuseFriendRequestView extends PureMvpView<RefuseFriendRequestResponse> {
}
