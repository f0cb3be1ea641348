/*
 * Paging contract for the question list: loadQuestions and showQuestions handle a fresh page, and
 * loadMoreQuestions and appendQuestions handle the next one. Both paths end in onLoadFailed on
 * error.
 */
package com.mt.marryyou.module.live.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.mt.marryyou.module.live.event.QuestionResultEvent;
import com.mt.marryyou.module.live.event.QuestionSubmittedEvent;
import com.mt.marryyou.module.live.request.QuestionListRequest;
import com.mt.marryyou.module.live.response.QuestionListResponse;

/**
 * The questions asked to an anchor: first page, further pages, failures and the refresh events.
 */
public interface QuestionListView extends MvpView {

    void setLoading(boolean pullUp);

    void loadQuestions(QuestionListRequest request);

    void showQuestions(QuestionListResponse response);

    void loadMoreQuestions(QuestionListRequest request);

    void appendQuestions(QuestionListResponse response);

    void onLoadFailed(String message);

    /**
     * Takes the same event that AnchorDetailView.onRefreshEvent receives.
     */
    void onRefreshEvent(QuestionSubmittedEvent event);

    void onResultEvent(QuestionResultEvent event);
}
