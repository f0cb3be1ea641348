/*
 * Submits a name and card number for identity checking through the presenter and passes the
 * response or error to the listener from that call. Errors bypass the base layout's handling and
 * reach only the listener as an ErrorBean.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.UserAuthRequest;
import com.selmetix.base.response.UserAuthResponse;
import com.selmetix.base.task.presenter.UserAuthTaskPresenter;
import com.selmetix.base.task.usecase.UserAuthTaskUsecase;
import com.selmetix.base.v.UserAuthView;

public class UserAuthTask extends BaseLayout<UserAuthTaskPresenter> implements UserAuthView {

    private OnLoadListener<UserAuthResponse> mListener;

    public UserAuthTask(Activity activity) {
        super(activity);
        presenter = new UserAuthTaskPresenter(new UserAuthTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void idAuth(String name, String cardNum, OnLoadListener<UserAuthResponse> listener) {
        mListener = listener;
        UserAuthRequest request = new UserAuthRequest();
        // The card number goes into the I_d field and the name into the name field; swapping the
        // arguments would send them reversed.
        request.setI_d(cardNum);
        request.setName(name);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(UserAuthResponse response) {
        mListener.onSuccess(response);
    }

    @Override
    public void showError(int errCode, String errMsg) {
        mListener.onError(new ErrorBean(errCode, errMsg));
    }
}
