/*
 * Presenter for deleting content. It keeps an injected DynamicsDelUsecase. On attach, the
 * DynamicsDelView goes to the base class first, then into a new DynamicsDelSubscriber. That
 * subscriber is paired with the usecase in a UsecaseCompoment and registered with the inherited
 * manager.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.layout.subscriber.DynamicsDelSubscriber;
import com.selmetix.component.trends.layout.usecase.DynamicsDelUsecase;
import com.selmetix.component.trends.v.DynamicsDelView;

import javax.inject.Inject;

public class DynamicsDelPresenter extends ExecutePresenter<DynamicsDelView> {

    private DynamicsDelUsecase mDynamicsDelUsecase;

    @Inject
    public DynamicsDelPresenter(DynamicsDelUsecase dynamicsDelUsecase) {
        this.mDynamicsDelUsecase = dynamicsDelUsecase;
    }

    @Override
    public void attachView(DynamicsDelView result) {
        super.attachView(result);
        // Created on every attach, so attaching more than once registers more than one component.
        DynamicsDelSubscriber subscriber = new DynamicsDelSubscriber(result);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mDynamicsDelUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
