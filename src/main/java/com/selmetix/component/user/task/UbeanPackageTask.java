/*
 * Loads Ubean packages by executing an empty UbeanPackageRequest through a presenter whose use
 * case is built on the inherited mRetrofit. The presenter is attached to this object as its view.
 * The response reaches onSuccess and is passed on unchanged; an error reaches showError and is
 * wrapped in an ErrorBean for the listener.
 */
package com.selmetix.component.user.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.user.request.UbeanPackageRequest;
import com.selmetix.component.user.response.UbeanPackageResponse;
import com.selmetix.component.user.task.presenter.UbeanPackageTaskPresenter;
import com.selmetix.component.user.task.usecase.UbeanPackageTaskUsecase;
import com.selmetix.component.user.v.UbeanPackageView;

public class UbeanPackageTask extends BaseLayout<UbeanPackageTaskPresenter> implements
        UbeanPackageView {
    private OnLoadListener<UbeanPackageResponse> mListener;

    public UbeanPackageTask(Activity activity) {
        super(activity);
        presenter = new UbeanPackageTaskPresenter(new UbeanPackageTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void getUbeanPackage(OnLoadListener<UbeanPackageResponse> listener) {
        mListener = listener;

        UbeanPackageRequest request = new UbeanPackageRequest();
        presenter.execute(request);
    }

    @Override
    public void onSuccess(UbeanPackageResponse result) {
        mListener.onSuccess(result);
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        // Calls BaseLayout's showError first, then informs the listener.
        super.showError(errorCode, errorMessage);
        mListener.onError(new ErrorBean(errorCode, errorMessage));
    }
}
