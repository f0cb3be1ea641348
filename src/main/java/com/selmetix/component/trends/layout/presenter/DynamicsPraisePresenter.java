/*
 * Presenter for praise actions. It keeps an injected DynamicsPraiseUsecase. Attaching a
 * DynamicsPraiseView passes it to the base class, then wraps the view in a
 * DynamicsPraiseSubscriber. That subscriber is paired with the usecase in a UsecaseCompoment and
 * registered with the inherited manager.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.layout.subscriber.DynamicsPraiseSubscriber;
import com.selmetix.component.trends.layout.usecase.DynamicsPraiseUsecase;
import com.selmetix.component.trends.v.DynamicsPraiseView;

import javax.inject.Inject;

public class DynamicsPraisePresenter extends ExecutePresenter<DynamicsPraiseView> {

    private DynamicsPraiseUsecase mDynamicsPraiseUsecase;

    @Inject
    public DynamicsPraisePresenter(DynamicsPraiseUsecase dynamicsPraiseUsecase) {
        this.mDynamicsPraiseUsecase = dynamicsPraiseUsecase;
    }

    @Override
    public void attachView(DynamicsPraiseView result) {
        super.attachView(result);
        // A new subscriber and component are made per attach, so attaching the same presenter
        // twice registers two components.
        DynamicsPraiseSubscriber subscriber = new DynamicsPraiseSubscriber(result);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mDynamicsPraiseUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
