/*
 * Loads broadcaster info for a uid and reports it to the listener given with the call. Errors go
 * through the inherited showError first and then to the listener as an ErrorBean.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.GetBroadcasterRequest;
import com.selmetix.base.response.GetBroadcasterResponse;
import com.selmetix.base.task.presenter.GetBroadcasterTaskPresenter;
import com.selmetix.base.task.usecase.GetBroadcasterTaskUsecase;
import com.selmetix.base.v.GetBroadcasterView;

public class GetBroadcasterTask extends BaseLayout<GetBroadcasterTaskPresenter> implements GetBroadcasterView {


    public GetBroadcasterTask(Activity activity) {
        super(activity);
        presenter = new GetBroadcasterTaskPresenter(new GetBroadcasterTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * Used by both callbacks without null checks, so getBroadcasterInfo needs a non-null listener.
     */
    private OnLoadListener<GetBroadcasterResponse> mListener;

    public void getBroadcasterInfo(String uid, OnLoadListener<GetBroadcasterResponse> listener) {
        mListener = listener;
        GetBroadcasterRequest dynamicsRequest = new GetBroadcasterRequest();
        dynamicsRequest.setUid(uid);
        presenter.execute(dynamicsRequest);
    }

    @Override
    public void onSuccess(GetBroadcasterResponse getBroadcasterResponse) {
        mListener.onSuccess(getBroadcasterResponse);
    }

    @Override
    public void showError(int err, String msg) {
        // Calling super first keeps the base error handling and then adds the listener
        // notification.
        super.showError(err, msg);
        mListener.onError(new ErrorBean(err, msg));
    }
}
