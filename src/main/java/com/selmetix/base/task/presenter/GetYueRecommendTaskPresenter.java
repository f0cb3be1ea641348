/*
 * Presenter for GetYueRecommendView that, on attach, links a subscriber built around the view with
 * the injected GetYueRecommendTaskUsecase and hands that pair to the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.GetYueRecommendTaskSubscriber;
import com.selmetix.base.task.usecase.GetYueRecommendTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.GetYueRecommendView;

import javax.inject.Inject;

public class GetYueRecommendTaskPresenter extends ExecutePresenter<GetYueRecommendView> {

    /**
     * Held for the presenter's lifetime and reused by every attach.
     */
    private GetYueRecommendTaskUsecase mGetYueRecommend;

    @Inject
    public GetYueRecommendTaskPresenter(GetYueRecommendTaskUsecase rec) {
        mGetYueRecommend = rec;
    }

    @Override
    public void attachView(GetYueRecommendView view) {
        super.attachView(view);
        // Each attach creates a new subscriber and component, so attaching twice passes manager a
        // second component.
        GetYueRecommendTaskSubscriber subscriber = new GetYueRecommendTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mGetYueRecommend);
        manager.addUsecaseCompoment(compoment);
    }
}
