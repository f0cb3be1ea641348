/*
 * Fetches super-like information about a target user and passes it to a listener. The presenter is
 * built on the inherited Retrofit instance with this object attached as its view. Its onSuccess
 * and showError calls forward to the listener stored by the latest get call, with errors wrapped
 * in an ErrorBean.
 */
package com.selmetix.component.home.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.home.request.UserGetSuperLikeRequest;
import com.selmetix.component.home.response.UserGetSuperLikeResponse;
import com.selmetix.component.home.task.presenter.UserGetSuperLikeTaskPresenter;
import com.selmetix.component.home.task.usecase.UserGetSuperLikeTaskUsecase;
import com.selmetix.component.home.v.UserGetSuperLikeView;

/**
 * 获取超级喜欢信息
 */
public class UserGetSuperLikeTask extends BaseLayout<UserGetSuperLikeTaskPresenter> implements UserGetSuperLikeView {
    private OnLoadListener<UserGetSuperLikeResponse> listener;

    public UserGetSuperLikeTask(Activity activity) {
        super(activity);
        presenter = new UserGetSuperLikeTaskPresenter(new UserGetSuperLikeTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void get(String toUid, OnLoadListener<UserGetSuperLikeResponse> listener) {
        this.listener = listener;

        UserGetSuperLikeRequest request = new UserGetSuperLikeRequest();
        // The target id travels as a String here, while UserLikeMsgSendTask and
        // UserDefineSuperLikeTask pass an int.
        request.setTo_uid(toUid);
        presenter.execute(request);
    }


    @Override
    public void onSuccess(UserGetSuperLikeResponse response) {
        listener.onSuccess(response);
    }

    @Override
    public void showError(int code, String message) {
        listener.onError(new ErrorBean(code, message));
    }
}
