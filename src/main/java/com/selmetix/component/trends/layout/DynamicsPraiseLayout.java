/*
 * Sends a praise request for one dynamics id and reports success to a listener or, if there is
 * none, as a DynamicsPraiseEvent on the default EventBus. It never shows or hides an operation
 * loading indicator. Three entry points feed the same presenter. The listener overload stores its
 * listener, the one-argument overload stores null, and doDynamicsPraiseNoLoad leaves mListener as
 * it is.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.trends.event.DynamicsPraiseEvent;
import com.selmetix.component.trends.layout.presenter.DynamicsPraisePresenter;
import com.selmetix.component.trends.layout.usecase.DynamicsPraiseUsecase;
import com.selmetix.component.trends.request.DynamicsPraiseRequest;
import com.selmetix.component.trends.response.DynamicsPraiseResponse;
import com.selmetix.component.trends.v.DynamicsPraiseView;

import org.greenrobot.eventbus.EventBus;

public class DynamicsPraiseLayout extends BaseLayout implements DynamicsPraiseView {

    DynamicsPraisePresenter presenter;

    /**
     * Read in onSuccess; it holds whatever the last doDynamicsPraise call stored, and starts as
     * null.
     */
    private OnLoadListener<DynamicsPraiseResponse> mListener;

    public DynamicsPraiseLayout(Activity activity) {
        super(activity);
        presenter = new DynamicsPraisePresenter(new DynamicsPraiseUsecase(mRetrofit));
        presenter.attachView(DynamicsPraiseLayout.this);
    }

    @Override
    public void onSuccess(DynamicsPraiseResponse response) {
        // A stored listener takes precedence, and the bus event is posted only when no listener is
        // stored.
        if(mListener != null) {
            mListener.onSuccess(response);
        }else {
            EventBus.getDefault().post(new DynamicsPraiseEvent());
        }
    }

    public void doDynamicsPraise(int dId, OnLoadListener<DynamicsPraiseResponse> listener) {
        mListener = listener;
        DynamicsPraiseRequest request = new DynamicsPraiseRequest();
        request.setD_id(dId);
        presenter.execute(request);
    }

    public void doDynamicsPraise(int dId) {
        doDynamicsPraise(dId, null);
    }

    /**
     * Leaves mListener unchanged. If an earlier call stored a listener, this request's success
     * also goes to that listener instead of the bus.
     */
    public void doDynamicsPraiseNoLoad(int dId) {
        DynamicsPraiseRequest request = new DynamicsPraiseRequest();
        request.setD_id(dId);
        presenter.execute(request);
    }

    public void onDestory() {
        if (presenter != null) {
            presenter.detachView(false);
        }
    }
}
