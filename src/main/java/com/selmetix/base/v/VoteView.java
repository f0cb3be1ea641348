package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.VoteResponse;

/**
 * Receives a VoteResponse on success and errors through ErrorMvpView.
 */
public interface VoteView extends PureMvpView<VoteResponse> {
}
