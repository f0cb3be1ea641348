/*
 * Sends a UserAvatarSettingRequest carrying the given logoId through a presenter and use case
 * built on the inherited mRetrofit, then reports back to an OnLoadListener. The presenter is
 * attached to this object as its view, so results arrive in onSuccess and showError.
 */
package com.selmetix.component.user.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.user.request.UserAvatarSettingRequest;
import com.selmetix.component.user.response.UserAvatarSettingResponse;
import com.selmetix.component.user.task.presenter.UserAvatarSettingTaskPresenter;
import com.selmetix.component.user.task.usecase.UserAvatarSettingTaskUsecase;
import com.selmetix.component.user.v.UserAvatarSettingView;

public class UserAvatarSettingTask extends BaseLayout<UserAvatarSettingTaskPresenter> implements
        UserAvatarSettingView {
    private OnLoadListener<UserAvatarSettingResponse> mListener;

    public UserAvatarSettingTask(Activity activity) {
        super(activity);
        presenter = new UserAvatarSettingTaskPresenter(new UserAvatarSettingTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void doUserAvatarSetting(int logoId, OnLoadListener<UserAvatarSettingResponse>
            listener) {
        mListener = listener;

        UserAvatarSettingRequest request = new UserAvatarSettingRequest();
        // The logo id is the only field the request gets, and it is passed as given, with no range
        // check here.
        request.setLogo_id(logoId);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(UserAvatarSettingResponse result) {
        mListener.onSuccess(result);
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        // BaseLayout's showError is bypassed; the failure goes only to the listener as an
        // ErrorBean.
        mListener.onError(new ErrorBean(errorCode, errorMessage));
    }
}
