/*
 * Sends a user id through a presenter and use case, then passes the parsed AgreeWechatResponse to
 * the caller's listener. The constructor builds the use case on the inherited mRetrofit and
 * attaches this object as the presenter's view, so the presenter's success callback arrives in
 * onSuccess.
 */
package com.netease.nim.uikit.mu.task;

import android.app.Activity;

import com.netease.nim.uikit.mu.request.AgreeWechatRequest;
import com.netease.nim.uikit.mu.response.AgreeWechatResponse;
import com.netease.nim.uikit.mu.task.presenter.AgreeWechatPresenter;
import com.netease.nim.uikit.mu.task.usecase.AgreeWechatUsecase;
import com.netease.nim.uikit.mu.v.AgreeWechatView;
import com.selmetix.base.mvp.view.BaseLayout;

public class AgreeWechatLayout extends BaseLayout<AgreeWechatPresenter> implements AgreeWechatView {

    /**
     * Holds the listener of the latest get call, so a second call before a reply redirects both
     * replies to the newer listener.
     */
    private BaseLayout.OnLoadListener<AgreeWechatResponse> mListener;
    public AgreeWechatLayout(Activity activity) {
        super(activity);
        presenter = new AgreeWechatPresenter(new AgreeWechatUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void get(String uid, OnLoadListener<AgreeWechatResponse> listener) {
        mListener = listener;
        AgreeWechatRequest request = new AgreeWechatRequest();
        request.setUid(uid);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(AgreeWechatResponse response) {
        // Needs get to have run first, since mListener is null until then.
        mListener.onSuccess(response);
    }
}
