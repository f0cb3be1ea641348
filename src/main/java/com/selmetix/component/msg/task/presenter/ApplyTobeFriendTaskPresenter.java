/*
 * When a view attaches, this presenter pairs the injected friend-application use case with a
 * subscriber that reports to that view. It then registers the pair with the manager it inherits,
 * after the base class has attached the view.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.task.subscriber.ApplyTobeFriendTaskSubscriber;
import com.selmetix.component.msg.task.usecase.ApplyTobeFriendTaskUsecase;
import com.selmetix.component.msg.v.ApplyTobeFriendView;

import javax.inject.Inject;

public class ApplyTobeFriendTaskPresenter extends ExecutePresenter<ApplyTobeFriendView> {
    private ApplyTobeFriendTaskUsecase mApplyTobeFriendTaskUsecase;

    @Inject
    public ApplyTobeFriendTaskPresenter(ApplyTobeFriendTaskUsecase applyTobeFriendTaskUsecase) {
        this.mApplyTobeFriendTaskUsecase = applyTobeFriendTaskUsecase;
    }

    @Override
    public void attachView(ApplyTobeFriendView view) {
        super.attachView(view);
        // Each attach builds its own subscriber holding the view passed in, so this pairing
        // reports to that exact view.
        ApplyTobeFriendTaskSubscriber subscriber = new ApplyTobeFriendTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(subscriber, mApplyTobeFriendTaskUsecase);
        manager.addUsecaseCompoment(usecaseCompoment);
    }
}
