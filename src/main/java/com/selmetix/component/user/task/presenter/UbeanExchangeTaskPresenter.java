/*
 * Links a UbeanExchangeView to the injected UbeanExchangeTaskUsecase. The usecase is stored at
 * construction. attachView, after the base class takes the view, wraps the view in a
 * UbeanExchangeTaskSubscriber and registers the pair as a UsecaseCompoment with the inherited
 * manager.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.task.subscriber.UbeanExchangeTaskSubscriber;
import com.selmetix.component.user.task.usecase.UbeanExchangeTaskUsecase;
import com.selmetix.component.user.v.UbeanExchangeView;

import javax.inject.Inject;

/**
 * Function: uBean兑换
 *
 */
public class UbeanExchangeTaskPresenter extends ExecutePresenter<UbeanExchangeView> {

    /**
     * Assigned only in the constructor and reused for each attach.
     */
    private UbeanExchangeTaskUsecase mUbeanExchangeTaskUsecase;

    @Inject
    public UbeanExchangeTaskPresenter(UbeanExchangeTaskUsecase ubeanExchangeTaskUsecase) {
        this.mUbeanExchangeTaskUsecase = ubeanExchangeTaskUsecase;
    }

    @Override
    public void attachView(UbeanExchangeView view) {
        super.attachView(view);

        UbeanExchangeTaskSubscriber subscriber = new UbeanExchangeTaskSubscriber(view);
        UsecaseCompoment component = new UsecaseCompoment(subscriber, mUbeanExchangeTaskUsecase);
        this.manager.addUsecaseCompoment(component);
    }

}
