package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.trends.response.NearGeoResponse;

/**
 * Receives a NearGeoResponse on success and errors through ErrorMvpView.
 */
public interface NearGeoView extends PureMvpView<NearGeoResponse> {
}
