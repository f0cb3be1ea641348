/*
 * Sends the given num in an UbeanExchangeRequest. A presenter, built with a use case on the
 * inherited mRetrofit and attached to this object as its view, executes it. Results come back
 * through onSuccess and showError and go straight to the listener from the latest call.
 */
package com.selmetix.component.user.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.user.request.UbeanExchangeRequest;
import com.selmetix.component.user.response.UbeanExchangeResponse;
import com.selmetix.component.user.task.presenter.UbeanExchangeTaskPresenter;
import com.selmetix.component.user.task.usecase.UbeanExchangeTaskUsecase;
import com.selmetix.component.user.v.UbeanExchangeView;

public class UbeanExchangeTask extends BaseLayout<UbeanExchangeTaskPresenter> implements
        UbeanExchangeView {
    private OnLoadListener<UbeanExchangeResponse> mListener;

    public UbeanExchangeTask(Activity activity) {
        super(activity);
        presenter = new UbeanExchangeTaskPresenter(new UbeanExchangeTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void doUbeanExchange(int num, OnLoadListener<UbeanExchangeResponse> listener) {
        mListener = listener;

        UbeanExchangeRequest request = new UbeanExchangeRequest();
        request.setNum(num);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(UbeanExchangeResponse result) {
        mListener.onSuccess(result);
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        // super.showError is not called here, so BaseLayout's error handling is skipped and only
        // the listener sees the failure.
        mListener.onError(new ErrorBean(errorCode, errorMessage));
    }
}
