/*
 * Presenter that ties the splash-image request to a SplashImageView. Dagger injects the usecase,
 * and attachView pairs it with a subscriber bound to the view, then registers that pair with the
 * manager inherited from ExecutePresenter.
 */
package com.peltaza.task.presenter;

import com.peltaza.task.subscriber.SplashImageTaskSubscriber;
import com.peltaza.task.usecase.SplashImageTaskUsecase;
import com.peltaza.v.SplashImageView;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class SplashImageTaskPresenter extends ExecutePresenter<SplashImageView> {
    private SplashImageTaskUsecase mSplashImageTaskUsecase;

    @Inject
    public SplashImageTaskPresenter(SplashImageTaskUsecase splashImageTaskUsecase) {
        mSplashImageTaskUsecase = splashImageTaskUsecase;
    }

    @Override
    public void attachView(SplashImageView view) {
        super.attachView(view);
        // Each attach builds and registers a fresh subscriber-usecase pair bound to the view
        // passed in.
        SplashImageTaskSubscriber subscriber = new SplashImageTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mSplashImageTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }

}
