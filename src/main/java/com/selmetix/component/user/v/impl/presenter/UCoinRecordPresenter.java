/*
 * Connects the coin record view to its usecase: the usecase is injected once, and every attach
 * wraps the incoming view in a subscriber, pairs it with that usecase in a component and hands it
 * to the inherited manager.
 */
package com.selmetix.component.user.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.v.UCoinRecordView;
import com.selmetix.component.user.v.impl.subscriber.UCoinRecordSubscriber;
import com.selmetix.component.user.v.impl.usecase.UCoinRecordUsecase;

import javax.inject.Inject;

public class UCoinRecordPresenter extends ExecutePresenter<UCoinRecordView> {

    /**
     * Assigned once in the constructor and shared by all components this presenter registers.
     */
    private UCoinRecordUsecase mUCoinRecordUsecase;

    @Inject
    public UCoinRecordPresenter(UCoinRecordUsecase uCoinRecordUsecase){
        this.mUCoinRecordUsecase = uCoinRecordUsecase;
    }

    @Override
    public void attachView(UCoinRecordView mvpView) {
        // The base attach runs first, so its view handling is done before registration.
        super.attachView(mvpView);
        // The subscriber holds the view passed to this call.
        UCoinRecordSubscriber subscriber = new UCoinRecordSubscriber(mvpView);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber,mUCoinRecordUsecase);
        // Every attach adds one more component to the manager.
        manager.addUsecaseCompoment(compoment);
    }
}
