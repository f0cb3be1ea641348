/*
 * Connects a coin-package use case to a view. The use case is injected through the constructor.
 * attachView runs the base attach, then pairs a new subscriber for the view with the use case and
 * adds the pair to the inherited manager as one component.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.subscriber.UCoinPkgSubscriber;
import com.selmetix.base.layout.usecase.UCoinPkgUsecase;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.UCoinPkgView;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class UCoinPkgPresenter extends ExecutePresenter<UCoinPkgView> {
    /**
     * Assigned only in the constructor and shared by every component that attachView registers.
     */
    private UCoinPkgUsecase mUCoinPkgUsecase;

    @Inject
    public UCoinPkgPresenter(UCoinPkgUsecase uCoinPkgUsecase) {
        mUCoinPkgUsecase = uCoinPkgUsecase;
    }

    @Override
    public void attachView(UCoinPkgView view) {
        super.attachView(view);
        // Runs after the base attach; each call registers one more component.
        UCoinPkgSubscriber subscriber = new UCoinPkgSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mUCoinPkgUsecase);
        this.manager.addUsecaseCompoment(compoment);
    }
}
