package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.GetTopDayResponse;

/**
 * Receives a GetTopDayResponse on success and errors through ErrorMvpView.
 */
public interface GetTopDayView extends PureMvpView<GetTopDayResponse> {
}
