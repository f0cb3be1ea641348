package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.GetYueRecommendResponse;

/**
 * Receives a GetYueRecommendResponse on success and errors through ErrorMvpView.
 */
public interface GetYueRecommendView extends PureMvpView<GetYueRecommendResponse> {
}
