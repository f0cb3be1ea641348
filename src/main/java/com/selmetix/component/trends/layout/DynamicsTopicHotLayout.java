/*
 * Fetches the hot topic list and publishes the response items as a DynamicsTopicHotEvent on RxBus.
 * The request has no parameters, and this layout adds no loading indicator and no error override
 * of its own.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.trends.event.DynamicsTopicHotEvent;
import com.selmetix.component.trends.layout.presenter.DynamicsTopicHotPresenter;
import com.selmetix.component.trends.layout.usecase.DynamicsTopicHotUsecase;
import com.selmetix.component.trends.request.DynamicsTopicHotRequest;
import com.selmetix.component.trends.response.DynamicsTopicHotResponse;
import com.selmetix.component.trends.v.DynamicsTopicHotView;

public class DynamicsTopicHotLayout extends BaseLayout implements DynamicsTopicHotView {

    DynamicsTopicHotPresenter presenter;

    public DynamicsTopicHotLayout(Activity activity) {
        super(activity);

        presenter = new DynamicsTopicHotPresenter(new DynamicsTopicHotUsecase(mRetrofit));
        presenter.attachView(DynamicsTopicHotLayout.this);
    }

    @Override
    public void onSuccess(DynamicsTopicHotResponse response) {
        // Items are passed on without a null check, exactly as the response returns them.
        RxBus.getInstance().post(new DynamicsTopicHotEvent(response.getItems()));
    }

    public void getDynamicsTopicHots() {
        // No fields are set, so the request is empty.
        DynamicsTopicHotRequest request = new DynamicsTopicHotRequest();
        presenter.execute(request);
    }

    public void onDestory() {
        if (presenter != null) {
            presenter.detachView(false);
        }
    }
}
