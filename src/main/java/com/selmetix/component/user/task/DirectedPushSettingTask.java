/*
 * Sends a caller-built DirectedPushSettingRequest through a presenter and use case created on the
 * inherited mRetrofit, and passes a successful answer to the listener given with it. Only success
 * is forwarded. showError is not overridden here, so errors go to BaseLayout's handling and the
 * listener hears nothing.
 */
package com.selmetix.component.user.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.user.request.DirectedPushSettingRequest;
import com.selmetix.component.user.response.DirectedPushSettingResponse;
import com.selmetix.component.user.task.presenter.DirectedPushSettingTaskPresenter;
import com.selmetix.component.user.task.usecase.DirectedPushSettingTaskUsecase;
import com.selmetix.component.user.v.DirectedPushSettingView;

public class DirectedPushSettingTask extends BaseLayout<DirectedPushSettingTaskPresenter> implements DirectedPushSettingView {
    private OnLoadListener<DirectedPushSettingResponse> mListener;

    public DirectedPushSettingTask(Activity activity) {
        super(activity);
        presenter = new DirectedPushSettingTaskPresenter(new DirectedPushSettingTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void setting(DirectedPushSettingRequest request, OnLoadListener<DirectedPushSettingResponse> listener) {
        mListener = listener;
        presenter.execute(request);
    }

    @Override
    public void onSuccess(DirectedPushSettingResponse result) {
        // The check lets a null listener be passed; in that case the answer is dropped.
        if (mListener != null) {
            mListener.onSuccess(result);
        }
    }
}
