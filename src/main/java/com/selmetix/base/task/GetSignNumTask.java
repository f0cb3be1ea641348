/*
 * Requests the sign number with an empty request and hands the response to the listener given to
 * getSignNum.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.GetSignNumRequest;
import com.selmetix.base.response.GetSignNumResponse;
import com.selmetix.base.task.presenter.GetSignNumTaskPresenter;
import com.selmetix.base.task.usecase.GetSignNumTaskUsecase;
import com.selmetix.base.v.GetSignNumView;

public class GetSignNumTask extends BaseLayout<GetSignNumTaskPresenter> implements GetSignNumView {

    public GetSignNumTask(Activity activity) {
        super(activity);
        presenter = new GetSignNumTaskPresenter(new GetSignNumTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    private OnLoadListener<GetSignNumResponse> listener;

    public void getSignNum(OnLoadListener<GetSignNumResponse> listener) {
        this.listener = listener;
        // No setters are called, so the request is sent exactly as constructed.
        GetSignNumRequest getSignNumRequest = new GetSignNumRequest();
        presenter.execute(getSignNumRequest);
    }

    @Override
    public void onSuccess(GetSignNumResponse getSignNumResponse) {
        // Only success reaches this listener, while failures stay with the inherited showError.
        listener.onSuccess(getSignNumResponse);
    }
}
