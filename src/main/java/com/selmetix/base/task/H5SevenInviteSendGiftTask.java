/*
 * Sends the invite-gift request for a given target uid and forwards both outcomes to the caller.
 * onSuccess passes the response on, and showError wraps the code and message in an ErrorBean for
 * the listener's onError.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.H5SevenInviteSendGiftRequest;
import com.selmetix.base.response.H5SevenInviteSendGiftResponse;
import com.selmetix.base.task.presenter.H5SevenInviteSendGiftTaskPresenter;
import com.selmetix.base.task.usecase.H5SevenInviteSendGiftTaskUsecase;
import com.selmetix.base.v.H5SevenInviteSendGiftView;

public class H5SevenInviteSendGiftTask extends BaseLayout<H5SevenInviteSendGiftTaskPresenter> implements H5SevenInviteSendGiftView {

    /**
     * This field is package-private and is overwritten by each doInviteSendGift call. The listener
     * set by the latest call receives whatever reply arrives next.
     */
    OnLoadListener<H5SevenInviteSendGiftResponse> listener;

    public H5SevenInviteSendGiftTask(Activity activity) {
        super(activity);
        presenter = new H5SevenInviteSendGiftTaskPresenter(new H5SevenInviteSendGiftTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void doInviteSendGift(int to_uid, OnLoadListener<H5SevenInviteSendGiftResponse> listener) {
        this.listener = listener;
        H5SevenInviteSendGiftRequest request = new H5SevenInviteSendGiftRequest();
        request.setTo_uid(to_uid);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(H5SevenInviteSendGiftResponse response) {
        listener.onSuccess(response);
    }

    /**
     * Replaces the inherited error display entirely, so the caller decides how to present
     * failures.
     */
    @Override
    public void showError(int err, String msg) {
        listener.onError(new ErrorBean(err, msg));
    }
}
