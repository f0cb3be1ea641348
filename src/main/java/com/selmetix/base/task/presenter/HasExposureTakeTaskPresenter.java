/*
 * Presenter tied to HasExposureTakeView; after the base class attaches the view, it wraps that
 * view in a subscriber and registers the subscriber together with the injected usecase as one
 * component on manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.HasExposureTakeTaskSubscriber;
import com.selmetix.base.task.usecase.HasExposureTakeTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.HasExposureTakeView;

import javax.inject.Inject;

public class HasExposureTakeTaskPresenter extends ExecutePresenter<HasExposureTakeView> {

    private HasExposureTakeTaskUsecase mHasExposureTakeTaskUsecase;

    @Inject
    public HasExposureTakeTaskPresenter(HasExposureTakeTaskUsecase hasExposureTakeTaskUsecase) {
        mHasExposureTakeTaskUsecase = hasExposureTakeTaskUsecase;
    }

    @Override
    public void attachView(HasExposureTakeView view) {
        super.attachView(view);
        // A new subscriber per attach; calling attachView again sends manager another component
        // built on the new view.
        HasExposureTakeTaskSubscriber subscriber = new HasExposureTakeTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mHasExposureTakeTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
