package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.trends.response.DynamicViewReportResponse;

/**
 * Receives a DynamicViewReportResponse on success and errors through ErrorMvpView.
 */
public interface DynamicViewReportView extends PureMvpView<DynamicViewReportResponse> {
}
