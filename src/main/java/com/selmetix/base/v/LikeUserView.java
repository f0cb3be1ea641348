package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.LikeUserResponse;

/**
 * Receives a LikeUserResponse on success and errors through ErrorMvpView.
 */
public interface LikeUserView extends PureMvpView<LikeUserResponse> {
}
