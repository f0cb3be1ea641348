/*
 * Loads the user's settings with an empty request and hands the response or error to the listener
 * from the latest call. showError wraps failures in an ErrorBean and skips the base layout's
 * handling, so the listener must deal with any display.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.UserSettingView;
import com.selmetix.base.request.UserSettingRequest;
import com.selmetix.base.response.UserSettingResponse;
import com.selmetix.base.task.presenter.UserSettingTaskPresenter;
import com.selmetix.base.task.usecase.UserSettingTaskUsecase;

public class UserSettingTask extends BaseLayout<UserSettingTaskPresenter> implements UserSettingView {
    /**
     * Must be set by getUserSetting before any reply arrives, since both callbacks use it without
     * a null check.
     */
    private OnLoadListener<UserSettingResponse> listener;
    public UserSettingTask(Activity context) {
        super(context);
        presenter = new UserSettingTaskPresenter(new UserSettingTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void getUserSetting(OnLoadListener<UserSettingResponse> listener) {
        this.listener = listener;
        UserSettingRequest request = new UserSettingRequest();
        presenter.execute(request);
    }
    @Override
    public void showError(int errCode, String errMsg) {
        listener.onError(new ErrorBean(errCode, errMsg));
    }

    @Override
    public void onSuccess(UserSettingResponse response) {
        listener.onSuccess(response);
    }
}
