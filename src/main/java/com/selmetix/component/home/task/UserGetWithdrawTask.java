/*
 * Fetches charge information, with the listener fixed at construction. ask sends an empty request
 * through the presenter built on the inherited Retrofit instance. A success goes to the listener,
 * while an error is shown as a toast and is not passed to the listener.
 */
package com.selmetix.component.home.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.home.request.UserGetWithdrawRequest;
import com.selmetix.component.home.response.UserGetWithdrawResponse;
import com.selmetix.component.home.task.presenter.UserGetWithdrawTaskPresenter;
import com.selmetix.component.home.task.usecase.UserGetWithdrawTaskUsecase;
import com.selmetix.component.home.v.UserGetWithdrawView;

/**
 * 获取消费信息
 */
public class UserGetWithdrawTask extends BaseLayout<UserGetWithdrawTaskPresenter> implements UserGetWithdrawView {
    private OnLoadListener<UserGetWithdrawResponse> listener;

    public UserGetWithdrawTask(Activity activity, OnLoadListener<UserGetWithdrawResponse> listener) {
        super(activity);

        // Assigned before the presenter exists, so it is set before any request can be sent.
        this.listener = listener;

        presenter = new UserGetWithdrawTaskPresenter(new UserGetWithdrawTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void ask() {
        presenter.execute(new UserGetWithdrawRequest());
    }

    @Override
    public void onSuccess(UserGetWithdrawResponse response) {
        listener.onSuccess(response);
    }

    @Override
    public void showError(int code, String message) {
        // Only the message is displayed; the error code is dropped.
        ToastUtil2.showToast(mActivity, message);
    }
}
