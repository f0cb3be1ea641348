/*
 * Sends a DayInvitePicRequest with no fields set through a presenter whose use case is built on
 * the inherited mRetrofit, then hands the answer to a caller-supplied OnLoadListener. The
 * presenter is attached to this object as its view, so its onSuccess and showError callbacks pass
 * the result on.
 */
package com.selmetix.component.user.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.user.request.DayInvitePicRequest;
import com.selmetix.component.user.response.DayInvitePicResponse;
import com.selmetix.component.user.task.presenter.DayInvitePicTaskPresenter;
import com.selmetix.component.user.task.usecase.DayInvitePicTaskUsecase;
import com.selmetix.component.user.v.DayInvitePicView;

public class DayInvitePicTask extends BaseLayout<DayInvitePicTaskPresenter> implements DayInvitePicView {
    /**
     * Holds the listener from the latest doDayInvitePic call. A second call replaces it, so any
     * later callback goes to the newer listener.
     */
    private OnLoadListener<DayInvitePicResponse> mListener;

    public DayInvitePicTask(Activity activity) {
        super(activity);
        presenter = new DayInvitePicTaskPresenter(new DayInvitePicTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void doDayInvitePic(OnLoadListener<DayInvitePicResponse> listener) {
        mListener = listener;

        DayInvitePicRequest request = new DayInvitePicRequest();
        presenter.execute(request);
    }

    @Override
    public void onSuccess(DayInvitePicResponse result) {
        mListener.onSuccess(result);
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        mListener.onError(new ErrorBean(errorCode, errorMessage));
    }
}
