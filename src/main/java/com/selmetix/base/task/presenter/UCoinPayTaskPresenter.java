/*
 * Presenter for UcoinPayView. It holds the injected UCoinPayTaskUsecase and, on attach, pairs a
 * UCoinPayTaskSubscriber for the view with that usecase in a UsecaseCompoment registered on the
 * inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.UcoinPayView;
import com.selmetix.base.task.subscriber.UCoinPayTaskSubscriber;
import com.selmetix.base.task.usecase.UCoinPayTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class UCoinPayTaskPresenter extends ExecutePresenter<UcoinPayView>{
    private UCoinPayTaskUsecase mUCoinPayTaskUsecase;

    @Inject
    public UCoinPayTaskPresenter(UCoinPayTaskUsecase uCoinPayTaskUsecase){
        this.mUCoinPayTaskUsecase = uCoinPayTaskUsecase;
    }

    /**
     * The base attach runs first; every call adds a further component with its own subscriber.
     */
    @Override
    public void attachView(UcoinPayView view){
        super.attachView(view);
        UCoinPayTaskSubscriber subscriber = new UCoinPayTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mUCoinPayTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
