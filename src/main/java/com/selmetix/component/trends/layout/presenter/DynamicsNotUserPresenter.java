/*
 * Presenter linking a DynamicsNotUserView to DynamicsNotUserUsecase. The injected usecase is kept
 * until attach time. Attaching then wraps the view in a DynamicsNotUserSubscriber, joins it with
 * the usecase in a UsecaseCompoment, and registers that component with the inherited manager.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.layout.subscriber.DynamicsNotUserSubscriber;
import com.selmetix.component.trends.layout.usecase.DynamicsNotUserUsecase;
import com.selmetix.component.trends.v.DynamicsNotUserView;

import javax.inject.Inject;

public class DynamicsNotUserPresenter extends ExecutePresenter<DynamicsNotUserView> {

    private DynamicsNotUserUsecase mDynamicsNotUserUsecase;

    @Inject
    public DynamicsNotUserPresenter(DynamicsNotUserUsecase dynamicsNotUserUsecase) {
        this.mDynamicsNotUserUsecase = dynamicsNotUserUsecase;
    }

    @Override
    public void attachView(DynamicsNotUserView result) {
        super.attachView(result);
        // The base attach has already run at this point. Each attach makes a new subscriber and
        // component, so repeated calls stack up components.
        DynamicsNotUserSubscriber subscriber = new DynamicsNotUserSubscriber(result);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mDynamicsNotUserUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
