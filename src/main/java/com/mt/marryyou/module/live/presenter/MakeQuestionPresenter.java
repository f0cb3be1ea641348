/*
 * Posts a question through LiveApi, turning the request object into parameters with
 * LiveApi.toParams, and reports the outcome through one of two view callbacks, only while the view
 * is attached.
 */
package com.mt.marryyou.module.live.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.live.api.LiveApi;
import com.mt.marryyou.module.live.view.MakeQuestionView;
import com.mt.marryyou.module.live.request.MakeQuestionRequest;
import com.mt.marryyou.module.live.response.MakeQuestionResponse;

import java.util.Map;

/**
 * Sends a question to an anchor.
 * Requests go through LiveApi; results reach the view only while it is attached.
 */
public class MakeQuestionPresenter extends MvpBasePresenter<MakeQuestionView> {
    private static final String NET_ERROR = "网络连接失败";

    public void makeQuestion(MakeQuestionRequest request) {
        LiveApi.getInstance().post(LiveApi.URL_MAKE_QUESTION, LiveApi.toParams(request), MakeQuestionResponse.class, new MYApi.OnLoadListener<MakeQuestionResponse>() {
            @Override
            public void onSuccess(MakeQuestionResponse response) {
                // A result that arrives after the view has detached is dropped, so that view never
                // learns whether the submit finished.
                if (isViewAttached()) {
                    getView().onQuestionSubmitted(response);
                }
            }

            @Override
            public void onError(Exception e) {
                // The failure passes neither the exception nor any text to the view; onSubmitError
                // alone decides what the user sees.
                if (isViewAttached()) {
                    getView().onSubmitError();
                }
            }
        });
    }
}
