/*
 * Presenter for a DynamicsView. On attach it bundles the injected dynamics use case with a
 * subscriber for that view and gives the bundle to the inherited manager.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.v.DynamicsView;
import com.selmetix.component.trends.v.impl.subscriber.DynamicsSubscriber;
import com.selmetix.component.trends.v.impl.usecase.DynamicsUsecase;

import javax.inject.Inject;

public class DynamicsPresenter extends ExecutePresenter<DynamicsView> {

    private DynamicsUsecase mDynamicsUsecase;

    @Inject
    public DynamicsPresenter(DynamicsUsecase mDynamicsUsecase) {
        this.mDynamicsUsecase = mDynamicsUsecase;
    }

    @Override
    public void attachView(DynamicsView view) {
        super.attachView(view);
        DynamicsSubscriber subscriber = new DynamicsSubscriber(view);
        UsecaseCompoment component = new UsecaseCompoment(subscriber, mDynamicsUsecase);
        // Repeated attaches each add another component, while the use case object stays the one
        // set by the constructor.
        manager.addUsecaseCompoment(component);
    }
}
