/*
 * Presenter that connects a RefuseFriendRequestView to RefuseFriendRequestTaskUsecase. The usecase
 * arrives through the injected constructor, and on attach a subscriber built around the view is
 * joined with it into a UsecaseCompoment registered on the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.RefuseFriendRequestTaskSubscriber;
import com.selmetix.base.task.usecase.RefuseFriendRequestTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.RefuseFriendRequestView;

import javax.inject.Inject;

public class RefuseFriendRequestTaskPresenter
    extends ExecutePresenter<RefuseFriendRequestView> {
    private RefuseFriendRequestTaskUsecase mRefuseFriendRequestTaskUsecase;

    @Inject
    public RefuseFriendRequestTaskPresenter(RefuseFriendRequestTaskUsecase refuseFriendRequestTaskUsecase){
        this.mRefuseFriendRequestTaskUsecase = refuseFriendRequestTaskUsecase;
    }

    /**
     * The base attach comes first, then registration; the same usecase instance goes into every
     * component this presenter creates, one per attach call.
     */
    @Override
    public void attachView(RefuseFriendRequestView view){
        super.attachView(view);
        RefuseFriendRequestTaskSubscriber subscriber = new RefuseFriendRequestTaskSubscriber(view);
        UsecaseCompoment compoment
            = new UsecaseCompoment<>(subscriber, mRefuseFriendRequestTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
