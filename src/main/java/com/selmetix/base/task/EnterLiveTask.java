/*
 * Requests entry to a live room by r_id and reports both success and failure to the caller's
 * listener. Errors first run the inherited showError and then reach the listener as an ErrorBean.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.EnterLiveRequest;
import com.selmetix.base.response.EnterLiveResponse;
import com.selmetix.base.task.presenter.EnterLiveTaskPresenter;
import com.selmetix.base.task.usecase.EnterLiveTaskUsecase;
import com.selmetix.base.v.EnterLiveView;

public class EnterLiveTask extends BaseLayout<EnterLiveTaskPresenter> implements EnterLiveView {


    public EnterLiveTask(Activity activity) {
        super(activity);
        presenter = new EnterLiveTaskPresenter(new EnterLiveTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * Must be set by enterLive before a result arrives, since both callbacks call it without a
     * null check.
     */
    private OnLoadListener<EnterLiveResponse> listener;

    public void enterLive(String r_id, OnLoadListener<EnterLiveResponse> listener) {
        this.listener = listener;
        EnterLiveRequest matchRequest = new EnterLiveRequest();
        matchRequest.setR_id(r_id);
        presenter.execute(matchRequest);
    }

    @Override
    public void onSuccess(EnterLiveResponse enterLiveResponse) {
        listener.onSuccess(enterLiveResponse);
    }

    @Override
    public void showError(int err, String msg) {
        // The base handling runs first, so the caller's onError always runs after it.
        super.showError(err, msg);
        listener.onError(new ErrorBean(err, msg));
    }
}
