/*
 * Sends a step request for one dynamics id and announces success as a DynamicsStepEvent on the
 * default EventBus. doDynamicsStep shows the operation loading indicator before executing.
 * onSuccess hides it before posting, so the indicator covers the request until it succeeds.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.trends.event.DynamicsStepEvent;
import com.selmetix.component.trends.layout.presenter.DynamicsStepPresenter;
import com.selmetix.component.trends.layout.usecase.DynamicsStepUsecase;
import com.selmetix.component.trends.request.DynamicsStepRequest;
import com.selmetix.component.trends.response.DynamicsStepResponse;
import com.selmetix.component.trends.v.DynamicsStepView;

import org.greenrobot.eventbus.EventBus;

public class DynamicsStepLayout extends BaseLayout implements DynamicsStepView {

    DynamicsStepPresenter presenter;

    public DynamicsStepLayout(Activity activity) {
        super(activity);

        presenter = new DynamicsStepPresenter(new DynamicsStepUsecase(mRetrofit));
        presenter.attachView(DynamicsStepLayout.this);
    }

    @Override
    public void onSuccess(DynamicsStepResponse response) {
        hideOpLoadingIndicator();
        // The event has no payload; it only signals that the step request succeeded.
        EventBus.getDefault().post(new DynamicsStepEvent());
    }

    public void doDynamicsStep(int dId) {
        showOpLoadingIndicator();
        DynamicsStepRequest request = new DynamicsStepRequest();
        request.setD_id(dId);
        presenter.execute(request);
    }

    /**
     * Ends the presenter link that the constructor set up.
     */
    public void onDestory() {
        if (presenter != null) {
            presenter.detachView(false);
        }
    }
}
