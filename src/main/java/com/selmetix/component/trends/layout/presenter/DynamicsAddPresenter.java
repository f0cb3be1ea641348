package com.selmetix.component.trends.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.layout.subscriber.DynamicsAddSubscriber;
import com.selmetix.component.trends.layout.usecase.DynamicsAddUsecase;
import com.selmetix.component.trends.v.DynamicsAddView;

import javax.inject.Inject;

public class DynamicsAddPresenter extends ExecutePresenter<DynamicsAddView> {
    private DynamicsAddUsecase mDynamicsAddUsecase;

    @Inject
    public DynamicsAddPresenter(DynamicsAddUsecase mDynamicsAddUsecase) {
        this.mDynamicsAddUsecase = mDynamicsAddUsecase;
    }

    @Override
    public void attachView(DynamicsAddView dynamicsAddView) {
        super.attachView(dynamicsAddView);
        // A new subscriber is built on every attach, so results reach the view passed in here.
        DynamicsAddSubscriber subscriber = new DynamicsAddSubscriber(dynamicsAddView);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mDynamicsAddUsecase);
        // The view is handed to super before this pairing is registered with manager.
        manager.addUsecaseCompoment(compoment);
    }
}
