/*
 * Sends a charge request for a given charge type and reports the result to a listener. The
 * listener can come from the constructor or from doUserDefineWithdraw. kouQ only builds and sends
 * the request, while onSuccess and showError forward to whatever listener the field holds when the
 * presenter answers.
 */
package com.selmetix.component.home.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.home.request.UserDefineWithdrawRequest;
import com.selmetix.component.home.response.UserDefineWithdrawResponse;
import com.selmetix.component.home.task.presenter.UserDefineWithdrawTaskPresenter;
import com.selmetix.component.home.task.usecase.UserDefineWithdrawTaskUsecase;
import com.selmetix.component.home.v.UserDefineWithdrawView;

/**
 * 消费接口任务
 */
public class UserDefineWithdrawTask extends BaseLayout<UserDefineWithdrawTaskPresenter> implements UserDefineWithdrawView {

    OnLoadListener<UserDefineWithdrawResponse> listener;

    public UserDefineWithdrawTask(Activity activity) {
        // Leaves the listener null, so when built this way a listener has to reach the field
        // through doUserDefineWithdraw before a reply to kouQ arrives.
        this(activity, null);
    }

    public UserDefineWithdrawTask(Activity activity, OnLoadListener<UserDefineWithdrawResponse> listener) {
        super(activity);
        presenter = new UserDefineWithdrawTaskPresenter(new UserDefineWithdrawTaskUsecase(mRetrofit));
        presenter.attachView(this);
        this.listener = listener;
    }

    /**
     * @param withdrawType 收费类型
     */
    public void doUserDefineWithdraw(int withdrawType, OnLoadListener<UserDefineWithdrawResponse> listener) {
        // Set before kouQ runs, so the reply to this request reaches the new listener.
        this.listener = listener;
        kouQ(withdrawType);
    }


    /**
     * @param withdrawType 收费类型
     */
    public void kouQ(int withdrawType) {
        UserDefineWithdrawRequest request = new UserDefineWithdrawRequest();
        request.setWithdraw_type(withdrawType);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(UserDefineWithdrawResponse response) {
        listener.onSuccess(response);
    }

    @Override
    public void showError(int code, String message) {
        listener.onError(new ErrorBean(code, message));
    }
}
