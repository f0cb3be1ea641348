/*
 * Fetches recommended topics with a request that has no parameters and publishes the response
 * items as a DynamicsTopicRecommendEvent on RxBus. There is no loading indicator, listener or
 * error override here. The constructor connects the presenter to a use case built on the inherited
 * mRetrofit, and onDestory detaches it.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.trends.event.DynamicsTopicRecommendEvent;
import com.selmetix.component.trends.layout.presenter.DynamicsTopicRecommendPresenter;
import com.selmetix.component.trends.layout.usecase.DynamicsTopicRecommendUsecase;
import com.selmetix.component.trends.request.DynamicsTopicRecommendRequest;
import com.selmetix.component.trends.response.DynamicsTopicRecommendResponse;
import com.selmetix.component.trends.v.DynamicsTopicRecommendView;

public class DynamicsTopicRecommendLayout extends BaseLayout implements DynamicsTopicRecommendView {

    DynamicsTopicRecommendPresenter presenter;

    public DynamicsTopicRecommendLayout(Activity activity) {
        super(activity);

        presenter = new DynamicsTopicRecommendPresenter(new DynamicsTopicRecommendUsecase(mRetrofit));
        presenter.attachView(DynamicsTopicRecommendLayout.this);
    }

    @Override
    public void onSuccess(DynamicsTopicRecommendResponse response) {
        // Items are sent out as returned, without a null check.
        RxBus.getInstance().post(new DynamicsTopicRecommendEvent(response.getItems()));
    }

    public void getDynamicsTopicRecommend() {
        DynamicsTopicRecommendRequest request = new DynamicsTopicRecommendRequest();
        // No fields are set on the request.
        presenter.execute(request);
    }

    public void onDestory() {
        if (presenter != null) {
            presenter.detachView(false);
        }
    }
}
