/*
 * Requests DaoJu for one region: getDaoJu puts the region into a GetDaoJuRequest and runs it
 * through a presenter and use case built on the inherited mRetrofit. The presenter is attached to
 * this object as its view. Its callbacks forward either the result or an ErrorBean, made from the
 * error code and message, to the listener.
 */
package com.selmetix.component.user.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.user.request.GetDaoJuRequest;
import com.selmetix.component.user.response.GetDaoJuResponse;
import com.selmetix.component.user.task.presenter.GetDaoJuTaskPresenter;
import com.selmetix.component.user.task.usecase.GetDaoJuTaskUsecase;
import com.selmetix.component.user.v.GetDaoJuView;

public class GetDaoJuTask extends BaseLayout<GetDaoJuTaskPresenter> implements GetDaoJuView {
    private OnLoadListener<GetDaoJuResponse> mListener;

    public GetDaoJuTask(Activity activity) {
        super(activity);
        presenter = new GetDaoJuTaskPresenter(new GetDaoJuTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void getDaoJu(int region, OnLoadListener<GetDaoJuResponse> listener) {
        mListener = listener;

        GetDaoJuRequest request = new GetDaoJuRequest();
        request.setRegion(region);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(GetDaoJuResponse result) {
        mListener.onSuccess(result);
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        // Runs BaseLayout's own error handling before the listener is told.
        super.showError(errorCode, errorMessage);
        mListener.onError(new ErrorBean(errorCode, errorMessage));
    }
}
