/*
 * Wires a TruenessRewardGetView to its usecase. The TruenessRewardGetTaskUsecase is injected once
 * through the constructor. Each attachView pairs it with a subscriber wrapping the given view and
 * hands the pair to the inherited manager.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.task.subscriber.TruenessRewardGetTaskSubscriber;
import com.selmetix.component.user.task.usecase.TruenessRewardGetTaskUsecase;
import com.selmetix.component.user.v.TruenessRewardGetView;

import javax.inject.Inject;

/**
 * Function: 真人认证奖励查询
 */
public class TruenessRewardGetTaskPresenter extends ExecutePresenter<TruenessRewardGetView> {

    /**
     * Set only by the injected constructor and shared by every component this presenter registers.
     */
    private TruenessRewardGetTaskUsecase mTruenessRewardGetTaskUsecase;

    @Inject
    public TruenessRewardGetTaskPresenter(TruenessRewardGetTaskUsecase truenessRewardGetTaskUsecase) {
        this.mTruenessRewardGetTaskUsecase = truenessRewardGetTaskUsecase;
    }

    @Override
    public void attachView(TruenessRewardGetView view) {
        super.attachView(view);

        TruenessRewardGetTaskSubscriber subscriber = new TruenessRewardGetTaskSubscriber(view);
        UsecaseCompoment component = new UsecaseCompoment(subscriber, mTruenessRewardGetTaskUsecase);
        this.manager.addUsecaseCompoment(component);
    }
}
