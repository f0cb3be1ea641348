/*
 * Sends a say-hello index request for one user id and returns the outcome to a listener. The
 * presenter is built on the inherited Retrofit instance with this object attached as its view. It
 * calls onSuccess or showError, and both forward to the listener saved by the most recent
 * doSayHelloIndex call.
 */
package com.selmetix.component.home.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.home.request.SayHelloIndexRequest;
import com.selmetix.component.home.response.SayHelloIndexResponse;
import com.selmetix.component.home.task.presenter.SayHelloIndexTaskPresenter;
import com.selmetix.component.home.task.usecase.SayHelloIndexTaskUsecase;
import com.selmetix.component.home.v.SayHelloIndexView;

/**
 * 说 hello 首页任务
 */
public class SayHelloIndexTask extends BaseLayout<SayHelloIndexTaskPresenter> implements SayHelloIndexView {

    /**
     * Package-private and replaced on every doSayHelloIndex call; it must be set before the
     * presenter answers, since both callbacks use it directly.
     */
    OnLoadListener<SayHelloIndexResponse> listener;

    public SayHelloIndexTask(Activity activity) {
        super(activity);
        presenter = new SayHelloIndexTaskPresenter(new SayHelloIndexTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * 说 hello 首页
     */
    public void doSayHelloIndex(String uid, OnLoadListener<SayHelloIndexResponse> listener) {
        this.listener = listener;

        SayHelloIndexRequest request = new SayHelloIndexRequest();
        request.setUid(uid);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(SayHelloIndexResponse response) {
        listener.onSuccess(response);
    }

    @Override
    public void showError(int code, String message) {
        // The error code and message are wrapped together in an ErrorBean for the listener.
        listener.onError(new ErrorBean(code, message));
    }
}
