/*
 * Binds a DynamicsViewSetReadView to the injected DynamicsViewSetReadTaskUsecase. attachView
 * creates a DynamicsViewSetReadTaskSubscriber for the view and registers that subscriber with the
 * usecase as a UsecaseCompoment in the inherited manager, and this is the only place where the two
 * are joined.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.layout.subscriber.DynamicsViewSetReadTaskSubscriber;
import com.selmetix.component.trends.layout.usecase.DynamicsViewSetReadTaskUsecase;
import com.selmetix.component.trends.v.DynamicsViewSetReadView;

import javax.inject.Inject;

public class DynamicsViewSetReadTaskPresenter extends ExecutePresenter<DynamicsViewSetReadView> {

    private DynamicsViewSetReadTaskUsecase mDynamicsViewSetReadTaskUsecase;

    @Inject
    public DynamicsViewSetReadTaskPresenter(DynamicsViewSetReadTaskUsecase mDynamicsViewSetReadTaskUsecase) {
        this.mDynamicsViewSetReadTaskUsecase = mDynamicsViewSetReadTaskUsecase;
    }

    @Override
    public void attachView(DynamicsViewSetReadView v) {
        // Runs after the base attach. Every attach adds one new component, and every component
        // built by this presenter reuses the same usecase instance from the constructor.
        super.attachView(v);
        DynamicsViewSetReadTaskSubscriber mDynamicsViewSetReadTaskSubscriber = new
                DynamicsViewSetReadTaskSubscriber(v);
        UsecaseCompoment controler = new UsecaseCompoment<>(mDynamicsViewSetReadTaskSubscriber,
                mDynamicsViewSetReadTaskUsecase);
        manager.addUsecaseCompoment(controler);
    }
}
