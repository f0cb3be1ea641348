/*
 * Fetches one user's info by uid. getUserInfo records the listener and passes a request carrying
 * the uid to the presenter attached in the constructor, and the outcome arrives in onSuccess or
 * showError.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.GetUserInfoView;
import com.selmetix.base.request.GetUserInfoRequest;
import com.selmetix.base.response.GetUserInfoResponse;
import com.selmetix.base.task.presenter.GetUserInfoTaskPresenter;
import com.selmetix.base.task.usecase.GetUserInfoTaskUsecase;

public class GetUserInfoTask extends BaseLayout<GetUserInfoTaskPresenter> implements GetUserInfoView {

    public GetUserInfoTask(Activity activity) {
        super(activity);
        presenter = new GetUserInfoTaskPresenter(new GetUserInfoTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    private OnLoadListener<GetUserInfoResponse> listener;

    public void getUserInfo(String uid, OnLoadListener<GetUserInfoResponse> listener) {
        this.listener = listener;
        GetUserInfoRequest request = new GetUserInfoRequest();
        request.setUid(uid);
        presenter.execute(request);
    }

    /**
     * Errors go to the caller's listener as an ErrorBean with the same code and message, and the
     * inherited handling is not called.
     */
    @Override
    public void showError(int err, String msg) {
        listener.onError(new ErrorBean(err, msg));
    }

    @Override
    public void onSuccess(GetUserInfoResponse response) {
        listener.onSuccess(response);
    }

}
