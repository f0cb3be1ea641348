/*
 * Fetches one topic by id and publishes the response items as a DynamicsTopicEvent on RxBus.
 * getDynamicsTopic builds the request from tId. The String showError override only calls
 * BaseLayout, so errors are shown the way the base class shows them.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.trends.event.DynamicsTopicEvent;
import com.selmetix.component.trends.layout.presenter.DynamicsTopicPresenter;
import com.selmetix.component.trends.layout.usecase.DynamicsTopicUsecase;
import com.selmetix.component.trends.request.DynamicsTopicRequest;
import com.selmetix.component.trends.response.DynamicsTopicResponse;
import com.selmetix.component.trends.v.DynamicsTopicView;

public class DynamicsTopicLayout  extends BaseLayout implements DynamicsTopicView {

    DynamicsTopicPresenter presenter;

    public DynamicsTopicLayout(Activity activity) {
        super(activity);

        presenter = new DynamicsTopicPresenter(new DynamicsTopicUsecase(mRetrofit));
        presenter.attachView(DynamicsTopicLayout.this);
    }

    @Override
    public void onSuccess(DynamicsTopicResponse response) {
        RxBus.getInstance().post(new DynamicsTopicEvent(response.getItems()));
    }

    @Override
    public void showError(String error) {
        super.showError(error);
    }

    public void getDynamicsTopic(int tId) {
        DynamicsTopicRequest request = new DynamicsTopicRequest();
        // tId is passed through unchanged, with no range check here.
        request.setT_id(tId);
        presenter.execute(request);
    }

    /**
     * Detaches the presenter that the constructor attached; the null check covers a field that has
     * been cleared.
     */
    public void onDestory() {
        if (presenter != null) {
            presenter.detachView(false);
        }
    }
}
