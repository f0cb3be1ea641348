/*
 * Sends a like message to a user and reports the outcome to a listener. The presenter is built on
 * the inherited Retrofit instance with this object attached as its view. It answers through
 * onSuccess or showError, and both forward to the listener saved by the latest doUserLikeMsgSend
 * call.
 */
package com.selmetix.component.home.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.home.request.UserLikeMsgSendRequest;
import com.selmetix.component.home.response.UserLikeMsgSendResponse;
import com.selmetix.component.home.task.presenter.UserLikeMsgSendTaskPresenter;
import com.selmetix.component.home.task.usecase.UserLikeMsgSendTaskUsecase;
import com.selmetix.component.home.v.UserLikeMsgSendView;

/**
 * 发送喜欢消息
 */
public class UserLikeMsgSendTask extends BaseLayout<UserLikeMsgSendTaskPresenter> implements UserLikeMsgSendView {
    OnLoadListener<UserLikeMsgSendResponse> listener;

    public UserLikeMsgSendTask(Activity activity) {
        super(activity);
        presenter = new UserLikeMsgSendTaskPresenter(new UserLikeMsgSendTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void doUserLikeMsgSend(int toUid, OnLoadListener<UserLikeMsgSendResponse> listener) {

        // Saved before execute so the listener is in place by the time the presenter calls back; a
        // later call replaces it.
        this.listener = listener;

        UserLikeMsgSendRequest request = new UserLikeMsgSendRequest();
        request.setTo_uid(toUid);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(UserLikeMsgSendResponse response) {
        listener.onSuccess(response);
    }

    @Override
    public void showError(int code, String message) {
        listener.onError(new ErrorBean(code, message));
    }
}
