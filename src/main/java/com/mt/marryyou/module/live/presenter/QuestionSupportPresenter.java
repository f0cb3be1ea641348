/*
 * Shows a loading state, then posts the support request through LiveApi. If the view is still
 * attached when the answer comes, it calls one of two methods: onSupportSuccess when the server's
 * error code is 0, and showSupportError otherwise. A network failure also ends in
 * showSupportError, but with the fixed text instead of the server's message. A view that shows
 * loading can therefore clear it in just those two callbacks.
 */
package com.mt.marryyou.module.live.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.live.api.LiveApi;
import com.mt.marryyou.module.live.view.SupportView;
import com.mt.marryyou.module.live.request.QuestionSupportRequest;
import com.mt.marryyou.module.live.response.QuestionSupportResponse;

import java.util.Map;

/**
 * Adds the user's "me too" to a question.
 * Requests go through LiveApi; results reach the view only while it is attached.
 */
public class QuestionSupportPresenter extends MvpBasePresenter<SupportView> {
    private static final String NET_ERROR = "网络连接失败";

    public void supportQuestion(QuestionSupportRequest request) {
        // Loading is shown only if the view is attached when the call starts; the request is sent
        // either way.
        if (isViewAttached()) {
            getView().showLoading();
        }
        LiveApi.getInstance().post(LiveApi.URL_QUESTION_SUPPORT, LiveApi.toParams(request), QuestionSupportResponse.class, new MYApi.OnLoadListener<QuestionSupportResponse>() {
            @Override
            public void onSuccess(QuestionSupportResponse response) {
                if (isViewAttached()) {
                    // Error code 0 means success; any other value passes the server's own message
                    // on to the view.
                    if (response.getErrCode() == 0) {
                        getView().onSupportSuccess(response);
                    } else {
                        getView().showSupportError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    getView().showSupportError(NET_ERROR);
                }
            }
        });
    }
}
