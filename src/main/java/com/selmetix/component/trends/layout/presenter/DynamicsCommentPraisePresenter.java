package com.selmetix.component.trends.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.layout.subscriber.DynamicsCommentPraiseSubscriber;
import com.selmetix.component.trends.layout.usecase.DynamicsCommentPraiseUsecase;
import com.selmetix.component.trends.v.DynamicsCommentPraiseView;

import javax.inject.Inject;

/**
 * 留言点赞
 */
public class DynamicsCommentPraisePresenter extends ExecutePresenter<DynamicsCommentPraiseView> {
    /**
     * Injected once; every attached view shares this use case instance.
     */
    private DynamicsCommentPraiseUsecase mDynamicsCommentPraiseUsecase;

    @Inject
    public DynamicsCommentPraisePresenter(DynamicsCommentPraiseUsecase mDynamicsCommentPraiseUsecase) {
        this.mDynamicsCommentPraiseUsecase = mDynamicsCommentPraiseUsecase;
    }

    /**
     * A new subscriber per attach keeps each comment-praise result tied to the view given in that
     * call.
     */
    @Override
    public void attachView(DynamicsCommentPraiseView dynamicsCommentPraiseView) {
        super.attachView(dynamicsCommentPraiseView);
        DynamicsCommentPraiseSubscriber subscriber = new DynamicsCommentPraiseSubscriber(dynamicsCommentPraiseView);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mDynamicsCommentPraiseUsecase);
        // Added only after super.attachView has stored the view, matching the other presenters
        // here.
        manager.addUsecaseCompoment(compoment);
    }
}
