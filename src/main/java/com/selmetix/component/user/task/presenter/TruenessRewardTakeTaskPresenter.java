/*
 * Connects a TruenessRewardTakeView to the TruenessRewardTakeTaskUsecase that the constructor
 * receives by injection. attachView first lets the ExecutePresenter base take the view. It then
 * wraps the view in a TruenessRewardTakeTaskSubscriber and registers subscriber and usecase
 * together as one UsecaseCompoment on the inherited manager.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.task.subscriber.TruenessRewardTakeTaskSubscriber;
import com.selmetix.component.user.task.usecase.TruenessRewardTakeTaskUsecase;
import com.selmetix.component.user.v.TruenessRewardTakeView;

import javax.inject.Inject;

/**
 * Function: 领取真人认证 奖励
 */
public class TruenessRewardTakeTaskPresenter extends ExecutePresenter<TruenessRewardTakeView> {

    private TruenessRewardTakeTaskUsecase mTruenessRewardTakeTaskUsecase;

    @Inject
    public TruenessRewardTakeTaskPresenter(TruenessRewardTakeTaskUsecase truenessRewardTakeTaskUsecase) {
        this.mTruenessRewardTakeTaskUsecase = truenessRewardTakeTaskUsecase;
    }

    @Override
    public void attachView(TruenessRewardTakeView view) {
        super.attachView(view);

        // A new subscriber on each call binds results to exactly the view given here.
        TruenessRewardTakeTaskSubscriber subscriber = new TruenessRewardTakeTaskSubscriber(view);
        UsecaseCompoment component = new UsecaseCompoment(subscriber, mTruenessRewardTakeTaskUsecase);
        this.manager.addUsecaseCompoment(component);
    }
}
