package com.selmetix.component.trends.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.layout.subscriber.DynamicsAnonymousSubscriber;
import com.selmetix.component.trends.layout.usecase.DynamicsAnonymousUsecase;
import com.selmetix.component.trends.v.DynamicsAnonymousView;

import javax.inject.Inject;

/**
 * 匿名动态
 */
public class DynamicsAnonymousPresenter extends ExecutePresenter<DynamicsAnonymousView> {
    /**
     * Injected once and reused for every view attached to this presenter.
     */
    private DynamicsAnonymousUsecase mDynamicsAnonymousUsecase;

    @Inject
    public DynamicsAnonymousPresenter(DynamicsAnonymousUsecase mDynamicsAnonymousUsecase) {
        this.mDynamicsAnonymousUsecase = mDynamicsAnonymousUsecase;
    }

    /**
     * Each attach pairs the current view with the same use case through a newly created
     * subscriber.
     */
    @Override
    public void attachView(DynamicsAnonymousView dynamicsAnonymousView) {
        super.attachView(dynamicsAnonymousView);
        DynamicsAnonymousSubscriber subscriber = new DynamicsAnonymousSubscriber(dynamicsAnonymousView);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mDynamicsAnonymousUsecase);
        // Registration follows super.attachView, so the base presenter already holds the view.
        manager.addUsecaseCompoment(compoment);
    }
}
