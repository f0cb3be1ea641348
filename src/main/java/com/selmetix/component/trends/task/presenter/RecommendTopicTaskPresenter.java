/*
 * Wires RecommendTopicTaskUsecase to each view that attaches. Every attachView builds a fresh
 * subscriber around the given view and registers it in the inherited manager, paired with the
 * single injected usecase.
 */
package com.selmetix.component.trends.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.task.subscriber.RecommendTopicTaskSubscriber;
import com.selmetix.component.trends.task.usecase.RecommendTopicTaskUsecase;
import com.selmetix.component.trends.v.RecommendTopicView;

import javax.inject.Inject;

/**
 * Links RecommendTopicTaskUsecase to an attached RecommendTopicView through a subscriber that wraps that view.
 */
public class RecommendTopicTaskPresenter extends ExecutePresenter<RecommendTopicView> {

    /**
     * Set once through Dagger injection and shared by every pairing that attachView registers.
     */
    private RecommendTopicTaskUsecase mRecommendTopicTaskUsecase;

    @Inject
    public RecommendTopicTaskPresenter(RecommendTopicTaskUsecase usecase) {
        this.mRecommendTopicTaskUsecase = usecase;
    }

    @Override
    public void attachView(RecommendTopicView view) {
        // The base presenter takes the view first, and only then is the usecase pairing added.
        super.attachView(view);
        RecommendTopicTaskSubscriber subscriber = new RecommendTopicTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mRecommendTopicTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
