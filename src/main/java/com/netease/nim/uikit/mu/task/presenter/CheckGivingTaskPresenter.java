/*
 * Links a CheckGivingView to the injected CheckGivingTaskUsecase. The constructor only stores the
 * use case; the wiring happens in attachView, which, after the base attach, wraps the view in a
 * CheckGivingTaskSubscriber and adds a component pairing it with the use case to the inherited
 * manager.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.subscriber.CheckGivingTaskSubscriber;
import com.netease.nim.uikit.mu.task.usecase.CheckGivingTaskUsecase;
import com.netease.nim.uikit.mu.v.CheckGivingView;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class CheckGivingTaskPresenter extends ExecutePresenter<CheckGivingView> {

    /**
     * Never reassigned after construction.
     */
    private CheckGivingTaskUsecase mCheckGivingTaskUsecase;

    @Inject
    public CheckGivingTaskPresenter(CheckGivingTaskUsecase checkGivingTaskUsecase) {
        mCheckGivingTaskUsecase = checkGivingTaskUsecase;
    }

    @Override
    public void attachView(CheckGivingView view) {
        super.attachView(view);

        CheckGivingTaskSubscriber subscriber = new CheckGivingTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mCheckGivingTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
