/*
 * Presenter for DynamicsPraiseView. attachView first lets ExecutePresenter attach the view, then
 * wraps it in a DynamicsPraiseTaskSubscriber and registers that, with the injected use case, as
 * one UsecaseCompoment on the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.DynamicsPraiseTaskSubscriber;
import com.selmetix.base.task.usecase.DynamicsPraiseTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.DynamicsPraiseView;

import javax.inject.Inject;

public class DynamicsPraiseTaskPresenter extends ExecutePresenter<DynamicsPraiseView> {
    private DynamicsPraiseTaskUsecase mDynamicsPraiseTaskUsecase;

    @Inject
    public DynamicsPraiseTaskPresenter(DynamicsPraiseTaskUsecase useCase) {
        // The same use case instance is paired with each subscriber this presenter creates.
        this.mDynamicsPraiseTaskUsecase = useCase;
    }

    @Override
    public void attachView(DynamicsPraiseView view) {
        super.attachView(view);
        DynamicsPraiseTaskSubscriber subscriber = new DynamicsPraiseTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(subscriber, mDynamicsPraiseTaskUsecase);
        this.manager.addUsecaseCompoment(usecaseCompoment);
    }
}
