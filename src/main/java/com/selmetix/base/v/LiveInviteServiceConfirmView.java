package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.LiveInviteServiceConfirmResponse;

/**
 * Receives a LiveInviteServiceConfirmResponse on success and errors through ErrorMvpView.
 */
public interface LiveInviteServiceConfirmView extends PureMvpView<LiveInviteServiceConfirmResponse> {
}
