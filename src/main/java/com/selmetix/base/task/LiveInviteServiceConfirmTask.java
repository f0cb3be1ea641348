/*
 * Submits a confirmation for a record id with a status value and returns both outcomes to the
 * caller's listener. Successes arrive through onSuccess, and failures arrive as an ErrorBean
 * through onError.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.LiveInviteServiceConfirmRequest;
import com.selmetix.base.response.LiveInviteServiceConfirmResponse;
import com.selmetix.base.task.presenter.LiveInviteServiceConfirmTaskPresenter;
import com.selmetix.base.task.usecase.LiveInviteServiceConfirmTaskUsecase;
import com.selmetix.base.v.LiveInviteServiceConfirmView;

public class LiveInviteServiceConfirmTask extends BaseLayout<LiveInviteServiceConfirmTaskPresenter> implements LiveInviteServiceConfirmView {

    public LiveInviteServiceConfirmTask(Activity activity) {
        super(activity);
        presenter = new LiveInviteServiceConfirmTaskPresenter(new LiveInviteServiceConfirmTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    private OnLoadListener<LiveInviteServiceConfirmResponse> listener;

    /**
     * recId and status are copied into the request unchanged, and this method does not check their
     * ranges.
     */
    public void doLiveInviteServiceConfirm(int recId, int status, OnLoadListener<LiveInviteServiceConfirmResponse> listener) {
        this.listener = listener;
        LiveInviteServiceConfirmRequest request = new LiveInviteServiceConfirmRequest();
        request.setRec_id(recId);
        request.setStatus(status);
        presenter.execute(request);
    }


    @Override
    public void onSuccess(LiveInviteServiceConfirmResponse response) {
        listener.onSuccess(response);
    }

    /**
     * Overrides the inherited error display, so this method shows nothing itself and the listener
     * alone handles the failure.
     */
    @Override
    public void showError(int err, String msg) {
        listener.onError(new ErrorBean(err, msg));
    }
}
