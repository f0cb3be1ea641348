/*
 * Presenter for a DynamicCommentView. It keeps the injected comment-list use case, and when a view
 * is attached it pairs that use case with a subscriber built around the view and hands the pair to
 * the inherited manager.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.v.DynamicCommentView;
import com.selmetix.component.trends.v.impl.subscriber.DynamicCommentListSubscriber;
import com.selmetix.component.trends.v.impl.usecase.DynamicCommentListUsecase;

import javax.inject.Inject;

public class DynamicCommentListPresenter extends ExecutePresenter<DynamicCommentView> {

    /**
     * Set once by the constructor and reused by every attach.
     */
    private DynamicCommentListUsecase mDynamicCommentListUsecase;

    @Inject
    public DynamicCommentListPresenter(DynamicCommentListUsecase mDynamicCommentListUsecase) {
        this.mDynamicCommentListUsecase = mDynamicCommentListUsecase;
    }

    @Override
    public void attachView(DynamicCommentView view) {
        super.attachView(view);
        // The subscriber wraps this particular view, so each attach builds a new subscriber and a
        // new component instead of reusing earlier ones.
        DynamicCommentListSubscriber subscriber = new DynamicCommentListSubscriber(view);
        UsecaseCompoment component = new UsecaseCompoment(subscriber, mDynamicCommentListUsecase);
        manager.addUsecaseCompoment(component);
    }
}
