/*
 * Sends a name and card number for identity verification through the presenter and returns the
 * response or any error to the listener given with that call. showError wraps the code and message
 * in an ErrorBean without calling the base layout's handling.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.UserIdAuthRequest;
import com.selmetix.base.response.UserIdAuthResponse;
import com.selmetix.base.task.presenter.UserIdAuthTaskPresenter;
import com.selmetix.base.task.usecase.UserIdAuthTaskUsecase;
import com.selmetix.base.v.UserIdAuthView;

public class UserIdAuthTask extends BaseLayout<UserIdAuthTaskPresenter> implements UserIdAuthView {

    private OnLoadListener<UserIdAuthResponse> mListener;

    public UserIdAuthTask(Activity activity) {
        super(activity);
        presenter = new UserIdAuthTaskPresenter(new UserIdAuthTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void idAuth(String name, String cardNum, OnLoadListener<UserIdAuthResponse> listener) {
        mListener = listener;
        UserIdAuthRequest request = new UserIdAuthRequest();
        // The card number is stored in the I_d field and the name in the name field.
        request.setI_d(cardNum);
        request.setName(name);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(UserIdAuthResponse response) {
        mListener.onSuccess(response);
    }

    @Override
    public void showError(int errCode, String errMsg) {
        // Requires the listener from idAuth to be non-null, since it is called without a check.
        mListener.onError(new ErrorBean(errCode, errMsg));
    }
}
