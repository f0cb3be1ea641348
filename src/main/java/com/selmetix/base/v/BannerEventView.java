package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.BannerEventResponse;

/**
 * Receives a BannerEventResponse on success and errors through ErrorMvpView.
 */
public interface BannerEventView extends PureMvpView<BannerEventResponse> {
}
