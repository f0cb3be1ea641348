package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.PostTopDayResponse;

/**
 * Receives a PostTopDayResponse on success and errors through ErrorMvpView.
 */
public interface PostTopDayView extends PureMvpView<PostTopDayResponse> {
}
