/*
 * Presenter for BannerEventView. attachView wraps the view in a BannerEventTaskSubscriber, pairs
 * it with the injected use case as a UsecaseCompoment, and registers that with the inherited
 * manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.BannerEventTaskSubscriber;
import com.selmetix.base.task.usecase.BannerEventTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.BannerEventView;

import javax.inject.Inject;

public class BannerEventTaskPresenter extends ExecutePresenter<BannerEventView> {
    private BannerEventTaskUsecase mBannerEventTaskUsecase;

    @Inject
    public BannerEventTaskPresenter(BannerEventTaskUsecase useCase) {
        // The use case comes from Dagger through the factory and is reused for each attach.
        this.mBannerEventTaskUsecase = useCase;
    }

    @Override
    public void attachView(BannerEventView view) {
        super.attachView(view);
        BannerEventTaskSubscriber subscriber = new BannerEventTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(subscriber, mBannerEventTaskUsecase);
        // This class adds a new component on every attach.
        this.manager.addUsecaseCompoment(usecaseCompoment);
    }
}
