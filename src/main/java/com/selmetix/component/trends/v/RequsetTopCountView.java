package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.trends.response.RequsetTopCountResponse;

/**
 * Receives a RequsetTopCountResponse on success and errors through ErrorMvpView.
 */
public interface RequsetTopCountView extends PureMvpView<RequsetTopCountResponse> {
}
