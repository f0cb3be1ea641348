package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.trends.response.TrendsVidewListResponse;

/**
 * Receives a TrendsVidewListResponse on success and errors through ErrorMvpView.
 */
public interface TrendsVidewListView extends PureMvpView<TrendsVidewListResponse> {
}
