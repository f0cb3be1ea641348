package com.selmetix.component.trends.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.layout.subscriber.DynamicsCommentDelSubscriber;
import com.selmetix.component.trends.layout.usecase.DynamicsCommentDelUsecase;
import com.selmetix.component.trends.v.DynamicsCommentDelView;

import javax.inject.Inject;

/**
 * 删除评论
 */
public class DynamicsCommentDelPresenter extends ExecutePresenter<DynamicsCommentDelView> {
    /**
     * Assigned only in the constructor and used by every attach that follows.
     */
    private DynamicsCommentDelUsecase mDynamicsCommentDelUsecase;

    @Inject
    public DynamicsCommentDelPresenter(DynamicsCommentDelUsecase mDynamicsCommentDelUsecase) {
        this.mDynamicsCommentDelUsecase = mDynamicsCommentDelUsecase;
    }

    /**
     * Each call wraps the given view in its own subscriber and registers it alongside the shared
     * use case.
     */
    @Override
    public void attachView(DynamicsCommentDelView dynamicsCommentDelView) {
        super.attachView(dynamicsCommentDelView);
        DynamicsCommentDelSubscriber subscriber = new DynamicsCommentDelSubscriber(dynamicsCommentDelView);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mDynamicsCommentDelUsecase);
        // Runs after super.attachView, so the view is stored in the base presenter before
        // registration.
        manager.addUsecaseCompoment(compoment);
    }
}
