/*
 * Both methods post to the same question-list address through LiveApi. They differ only in where
 * the page ends up: loadQuestions replaces what the view shows, and loadMoreQuestions appends to
 * it. The caller sets the page index and size in the request, so the presenter keeps no paging
 * state. Either failure calls onLoadFailed with the same fixed text.
 */
package com.mt.marryyou.module.live.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.live.api.LiveApi;
import com.mt.marryyou.module.live.view.QuestionListView;
import com.mt.marryyou.module.live.request.QuestionListRequest;
import com.mt.marryyou.module.live.response.QuestionListResponse;

import java.util.Map;

/**
 * The questions asked to an anchor, page by page.
 * Requests go through LiveApi; results reach the view only while it is attached.
 */
public class QuestionListPresenter extends MvpBasePresenter<QuestionListView> {
    /**
     * Fixed text passed to onLoadFailed when either request fails.
     */
    private static final String NET_ERROR = "网络连接失败";

    /**
     * Used for a first page or a refresh; the presenter does not inspect the response, so
     * showQuestions receives whatever was parsed, error code included.
     */
    public void loadQuestions(QuestionListRequest request) {
        LiveApi.getInstance().post(LiveApi.URL_QUESTION_LIST, LiveApi.toParams(request), QuestionListResponse.class, new MYApi.OnLoadListener<QuestionListResponse>() {
            @Override
            public void onSuccess(QuestionListResponse response) {
                if (isViewAttached()) {
                    getView().showQuestions(response);
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    getView().onLoadFailed(NET_ERROR);
                }
            }
        });
    }

    /**
     * Same address and request type as loadQuestions; the page fetched is whatever pageIndex the
     * request already carries.
     */
    public void loadMoreQuestions(QuestionListRequest request) {
        LiveApi.getInstance().post(LiveApi.URL_QUESTION_LIST, LiveApi.toParams(request), QuestionListResponse.class, new MYApi.OnLoadListener<QuestionListResponse>() {
            @Override
            public void onSuccess(QuestionListResponse response) {
                if (isViewAttached()) {
                    getView().appendQuestions(response);
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    getView().onLoadFailed(NET_ERROR);
                }
            }
        });
    }
}
