/*
 * Marks one dynamics entry as read and reports the result only through the listener passed with
 * the call, posting no bus event. It uses the presenter field that BaseLayout provides through its
 * generic parameter instead of declaring its own. Success and failure both go through mListener,
 * with errors wrapped in an ErrorBean that holds the code and the message.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.trends.layout.presenter.DynamicsViewSetReadTaskPresenter;
import com.selmetix.component.trends.layout.usecase.DynamicsViewSetReadTaskUsecase;
import com.selmetix.component.trends.request.DynamicsViewSetReadRequest;
import com.selmetix.component.trends.response.DynamicsViewSetReadResponse;
import com.selmetix.component.trends.v.DynamicsViewSetReadView;

public class DynamicsViewSetReadTask extends BaseLayout<DynamicsViewSetReadTaskPresenter> implements DynamicsViewSetReadView {

    /**
     * Replaced on every call, and both callbacks call it directly. So dynamicsViewSetReadList must
     * run with a non-null listener before any response arrives.
     */
    private OnLoadListener<DynamicsViewSetReadResponse> mListener;

    public DynamicsViewSetReadTask(final Activity activity) {
        super(activity);
        // This presenter is the inherited BaseLayout field, typed by the generic argument.
        presenter = new DynamicsViewSetReadTaskPresenter(new DynamicsViewSetReadTaskUsecase(mRetrofit));
        presenter.attachView(DynamicsViewSetReadTask.this);
    }

    public void dynamicsViewSetReadList(int dId, OnLoadListener<DynamicsViewSetReadResponse> listener) {
        mListener = listener;
        DynamicsViewSetReadRequest request = new DynamicsViewSetReadRequest();
        request.setD_id(dId);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(DynamicsViewSetReadResponse response) {
        mListener.onSuccess(response);
    }

    @Override
    public void showError(int code, String message) {
        mListener.onError(new ErrorBean(code, message));
    }
}
