/*
 * Runs a caller-built GetVisitedTotalRequest through a presenter and use case created on the
 * inherited Retrofit client, and passes the response to the caller's listener. getData stores the
 * listener, then executes the request unchanged. onSuccess forwards the result.
 */
package com.selmetix.component.msg.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.msg.request.GetVisitedTotalRequest;
import com.selmetix.component.msg.response.GetVisitedTotalResponse;
import com.selmetix.component.msg.task.presenter.GetVisitedTotalTaskPresenter;
import com.selmetix.component.msg.task.usecase.GetVisitedTotalTaskUsecase;
import com.selmetix.component.msg.v.GetVisitedTotalView;

public class GetVisitedTotalTask extends BaseLayout<GetVisitedTotalTaskPresenter> implements GetVisitedTotalView {

    /**
     * This field is package-private and is replaced on each getData call, so onSuccess uses the
     * latest one.
     */
    OnLoadListener<GetVisitedTotalResponse> listener;

    public GetVisitedTotalTask(Activity activity) {
        super(activity);
        presenter = new GetVisitedTotalTaskPresenter(new GetVisitedTotalTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void getData(GetVisitedTotalRequest request, OnLoadListener<GetVisitedTotalResponse> listener) {
        this.listener = listener;
        presenter.execute(request);
    }

    @Override
    public void onSuccess(GetVisitedTotalResponse response) {
        listener.onSuccess(response);
    }
}
