/*
 * Fetches the Ubean count with an empty UbeanNumRequest through a presenter and use case built on
 * the inherited mRetrofit, and passes the outcome to an OnLoadListener. Because the presenter is
 * attached to this object as its view, results arrive in its onSuccess and showError callbacks.
 */
package com.selmetix.component.user.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.user.request.UbeanNumRequest;
import com.selmetix.component.user.response.UbeanNumResponse;
import com.selmetix.component.user.task.presenter.UbeanNumTaskPresenter;
import com.selmetix.component.user.task.usecase.UbeanNumTaskUsecase;
import com.selmetix.component.user.v.UbeanNumView;

public class UbeanNumTask extends BaseLayout<UbeanNumTaskPresenter> implements UbeanNumView {
    /**
     * Replaced on each getUbeanNum call; callbacks use whichever listener was set last.
     */
    private OnLoadListener<UbeanNumResponse> mListener;

    public UbeanNumTask(Activity activity) {
        super(activity);
        presenter = new UbeanNumTaskPresenter(new UbeanNumTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void getUbeanNum(OnLoadListener<UbeanNumResponse> listener) {
        mListener = listener;

        UbeanNumRequest request = new UbeanNumRequest();
        presenter.execute(request);
    }

    @Override
    public void onSuccess(UbeanNumResponse result) {
        mListener.onSuccess(result);
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        // BaseLayout's error handling runs before the listener gets an ErrorBean.
        super.showError(errorCode, errorMessage);
        mListener.onError(new ErrorBean(errorCode, errorMessage));
    }
}
