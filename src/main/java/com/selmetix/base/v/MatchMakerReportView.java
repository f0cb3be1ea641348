package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.MatchMakerReportResponse;

/**
 * Receives a MatchMakerReportResponse on success and errors through ErrorMvpView.
 */
public interface MatchMakerReportView extends PureMvpView<MatchMakerReportResponse> {
}
