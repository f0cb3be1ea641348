/*
 * Sends a UserAvatarBuyRequest carrying the given logoId to a presenter built on the inherited
 * mRetrofit and attached to this object as its view. The presenter's callbacks relay either the
 * response or an ErrorBean to the listener from the latest doUserAvatarBuy call, which overwrites
 * any earlier one.
 */
package com.selmetix.component.user.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.user.request.UserAvatarBuyRequest;
import com.selmetix.component.user.response.UserAvatarBuyResponse;
import com.selmetix.component.user.task.presenter.UserAvatarBuyTaskPresenter;
import com.selmetix.component.user.task.usecase.UserAvatarBuyTaskUsecase;
import com.selmetix.component.user.v.UserAvatarBuyView;

public class UserAvatarBuyTask extends BaseLayout<UserAvatarBuyTaskPresenter> implements
        UserAvatarBuyView {
    private OnLoadListener<UserAvatarBuyResponse> mListener;

    public UserAvatarBuyTask(Activity activity) {
        super(activity);
        presenter = new UserAvatarBuyTaskPresenter(new UserAvatarBuyTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void doUserAvatarBuy(int logoId, OnLoadListener<UserAvatarBuyResponse> listener) {
        mListener = listener;

        UserAvatarBuyRequest request = new UserAvatarBuyRequest();
        request.setLogo_id(logoId);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(UserAvatarBuyResponse result) {
        mListener.onSuccess(result);
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        // BaseLayout's showError is not called, so the failure reaches only the listener, as an
        // ErrorBean holding the code and message.
        mListener.onError(new ErrorBean(errorCode, errorMessage));
    }
}
