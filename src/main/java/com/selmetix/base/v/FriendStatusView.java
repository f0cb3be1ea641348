package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.FriendStatusResponse;

/**
 * Receives a FriendStatusResponse on success and errors through ErrorMvpView.
 */
public interface FriendStatusView extends PureMvpView<FriendStatusResponse> {
}
