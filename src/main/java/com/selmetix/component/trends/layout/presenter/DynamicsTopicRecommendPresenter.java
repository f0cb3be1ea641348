/*
 * Ties a DynamicsTopicRecommendView to the DynamicsTopicRecommendUsecase received at construction.
 * Attaching a view builds a DynamicsTopicRecommendSubscriber for that view and registers it,
 * together with the usecase, as a UsecaseCompoment on the manager inherited from ExecutePresenter.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.layout.subscriber.DynamicsTopicRecommendSubscriber;
import com.selmetix.component.trends.layout.usecase.DynamicsTopicRecommendUsecase;
import com.selmetix.component.trends.v.DynamicsTopicRecommendView;

import javax.inject.Inject;

public class DynamicsTopicRecommendPresenter extends ExecutePresenter<DynamicsTopicRecommendView> {

    private DynamicsTopicRecommendUsecase mDynamicsTopicRecommendUsecase;

    @Inject
    public DynamicsTopicRecommendPresenter(DynamicsTopicRecommendUsecase requsetDynamicsTopicRecommendUsecase) {
        this.mDynamicsTopicRecommendUsecase = requsetDynamicsTopicRecommendUsecase;
    }

    @Override
    public void attachView(DynamicsTopicRecommendView v) {
        // The parent's attach runs before the subscriber exists. After it, each call registers one
        // more component, which pairs the shared usecase with a subscriber for the current view.
        super.attachView(v);
        DynamicsTopicRecommendSubscriber mDynamicsTopicRecommendSubscriber = new
                DynamicsTopicRecommendSubscriber(v);
        UsecaseCompoment controler = new UsecaseCompoment<>(mDynamicsTopicRecommendSubscriber,
                mDynamicsTopicRecommendUsecase);
        manager.addUsecaseCompoment(controler);
    }
}
