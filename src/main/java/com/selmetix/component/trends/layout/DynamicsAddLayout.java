/*
 * Publishes a new feed post through a presenter built on the shared Retrofit instance. addDynamics
 * stores the caller's listener and event flag, then runs the request. onSuccess hands the response
 * to that listener and, if the flag was set, posts the returned items on EventBus. onDestory
 * detaches the presenter from this view.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.trends.event.ResultDynamicAddEvent;
import com.selmetix.component.trends.layout.presenter.DynamicsAddPresenter;
import com.selmetix.component.trends.layout.usecase.DynamicsAddUsecase;
import com.selmetix.component.trends.request.DynamicsAddRequest;
import com.selmetix.component.trends.response.DynamicsAddResponse;
import com.selmetix.component.trends.v.DynamicsAddView;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布动态
 */

public class DynamicsAddLayout extends BaseLayout implements DynamicsAddView {

    DynamicsAddPresenter presenter;

    private OnLoadListener<DynamicsAddResponse> mListener;
    private boolean sendEvent = false;

    public DynamicsAddLayout(Activity activity) {
        super(activity);
        // attachView routes the presenter's results back to onSuccess on this object.
        presenter = new DynamicsAddPresenter(new DynamicsAddUsecase(mRetrofit));
        presenter.attachView(this);
    }

    @Override
    public void onSuccess(DynamicsAddResponse dynamicsAddResponse) {
        // Uses the listener from the most recent addDynamics call, so a second call before the
        // first result arrives redirects that first result to the newer listener.
        mListener.onSuccess(dynamicsAddResponse);

        if (sendEvent) {
            EventBus.getDefault().post(new ResultDynamicAddEvent(dynamicsAddResponse.getItems()));
        }
    }

    public void addDynamics(boolean sendEvent, DynamicsAddRequest dynamicsAddRequest,
                            OnLoadListener<DynamicsAddResponse> listener) {
        this.sendEvent = sendEvent;
        this.mListener = listener;
        presenter.execute(dynamicsAddRequest);
    }

    public void onDestory() {
        if (null != presenter) {
            presenter.detachView(false);
        }
    }
}
