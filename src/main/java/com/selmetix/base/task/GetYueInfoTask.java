/*
 * Requests info for a target user. get stores the listener in mListener and sends a request with
 * to_uid set, and onSuccess passes the reply to that listener.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.GetYueInfoRequest;
import com.selmetix.base.response.GetYueInfoResponse;
import com.selmetix.base.task.presenter.GetYueInfoTaskPresenter;
import com.selmetix.base.task.usecase.GetYueInfoTaskUsecase;
import com.selmetix.base.v.GetYueInfoView;

public class GetYueInfoTask extends BaseLayout<GetYueInfoTaskPresenter> implements GetYueInfoView {

    public GetYueInfoTask(Activity activity) {
        super(activity);
        presenter = new GetYueInfoTaskPresenter(new GetYueInfoTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * This field is replaced on every get call. It is private, so the inherited showError cannot
     * reach it, and only successful replies get here.
     */
    private OnLoadListener<GetYueInfoResponse> mListener;

    public void get(String toUid, OnLoadListener<GetYueInfoResponse> listener) {
        mListener = listener;
        GetYueInfoRequest request = new GetYueInfoRequest();
        request.setTo_uid(toUid);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(GetYueInfoResponse response) {
        mListener.onSuccess(response);
    }

}
