/*
 * Callbacks an anchor's page implements. Each one takes a parsed response, a message or an event.
 * getNullModel is the only method that returns a value.
 */
package com.mt.marryyou.module.live.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.mt.marryyou.common.view.LiveViewState;
import com.mt.marryyou.module.live.event.QuestionSubmittedEvent;
import com.mt.marryyou.module.live.response.AnchorDetailResponse;
import com.mt.marryyou.module.live.response.CheckNeedPayUcoinResponse;
import com.mt.marryyou.module.live.response.FocusResponse;
import com.mt.marryyou.module.live.response.LookPlaybackReponse;

/**
 * An anchor's page: details, follow, booking the next show, playbacks and the U-coin check.
 */
public interface AnchorDetailView extends MvpView {

    void showAnchorDetail(AnchorDetailResponse anchorDetail);

    void onShowMessage(String msg);

    void onPrepareSuccess(String msg);

    /**
     * Builds a LiveViewState from an error message; it is the only method here with a result.
     */
    LiveViewState getNullModel(String errorMsg);

    void onPayCheckResult(CheckNeedPayUcoinResponse ucoinResponse, int action);

    void openPlayback(LookPlaybackReponse playbackReponse);

    void showRechargeDialog(String msg);

    /**
     * focus travels beside the response, so one callback can serve both following and unfollowing.
     */
    void onFocusResult(FocusResponse f, boolean focus);

    /**
     * Takes the same QuestionSubmittedEvent that QuestionListView.onRefreshEvent receives.
     */
    void onRefreshEvent(QuestionSubmittedEvent event);
}
