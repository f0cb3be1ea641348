/*
 * Fetches the head data of a dynamics detail and publishes both outcomes on RxBus rather than
 * EventBus. getDynamics passes the caller's request straight to the presenter. onSuccess posts a
 * DynamicsDetailHeadEvent with the response items, and showError posts a
 * DynamicsDetailHeadErrorEvent.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.trends.event.DynamicsDetailHeadErrorEvent;
import com.selmetix.component.trends.event.DynamicsDetailHeadEvent;
import com.selmetix.component.trends.layout.presenter.DynamicsDetailHeadPresenter;
import com.selmetix.component.trends.layout.usecase.DynamicsDetailHeadUsecase;
import com.selmetix.component.trends.request.DynamicsDetailHeadRequest;
import com.selmetix.component.trends.response.DynamicsDetailHeadResponse;
import com.selmetix.component.trends.v.DynamicsDetailHeadView;

public class DynamicsDetailHeadLayout extends BaseLayout implements DynamicsDetailHeadView {

    DynamicsDetailHeadPresenter presenter;

    public DynamicsDetailHeadLayout(Activity activity) {
        super(activity);

        presenter = new DynamicsDetailHeadPresenter(new DynamicsDetailHeadUsecase(mRetrofit));
        presenter.attachView(DynamicsDetailHeadLayout.this);
    }

    @Override
    public void showError(int code, String message) {
        // The error code is dropped, so subscribers receive only the message text.
        RxBus.getInstance().post(new DynamicsDetailHeadErrorEvent(message));
    }

    @Override
    public void onSuccess(DynamicsDetailHeadResponse response) {
        // The second argument is always an empty string on this path.
        RxBus.getInstance().post(new DynamicsDetailHeadEvent(response.getItems(), ""));
    }

    /**
     * The request is used as given; no fields are filled in here.
     */
    public void getDynamics(DynamicsDetailHeadRequest request) {
        presenter.execute(request);
    }

    public void onDestory() {
        if (presenter != null) {
            presenter.detachView(false);
        }
    }
}
