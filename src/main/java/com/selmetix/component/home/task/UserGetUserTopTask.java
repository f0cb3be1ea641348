/*
 * Requests the top user list and forwards a successful response to a listener. The presenter is
 * built on the inherited Retrofit instance with this object attached as its view. It calls
 * onSuccess, which hands the response to the listener stored by the latest getUserTop call.
 */
package com.selmetix.component.home.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.home.request.UserGetUserTopRequest;
import com.selmetix.component.home.response.UserGetUserTopResponse;
import com.selmetix.component.home.task.presenter.UserGetUserTopTaskPresenter;
import com.selmetix.component.home.task.usecase.UserGetUserTopTaskUsecase;
import com.selmetix.component.home.v.UserGetUserTopView;

/**
 * 获取 top 用户列表
 */
public class UserGetUserTopTask extends BaseLayout<UserGetUserTopTaskPresenter> implements UserGetUserTopView {

    private OnLoadListener<UserGetUserTopResponse> listener;

    public UserGetUserTopTask(Activity activity) {
        super(activity);
        presenter = new UserGetUserTopTaskPresenter(new UserGetUserTopTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * 获取 top 用户列表
     */
    public void getUserTop(int isChange, OnLoadListener<UserGetUserTopResponse> listener) {
        this.listener = listener;

        UserGetUserTopRequest request = new UserGetUserTopRequest();
        // isChange is passed through unchanged as the request's is_change value; no range is
        // checked here.
        request.setIs_change(isChange);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(UserGetUserTopResponse response) {
        listener.onSuccess(response);
    }
}
