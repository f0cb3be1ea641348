/*
 * Presenter for EnterLiveView. On attach, it creates an EnterLiveTaskSubscriber for the view,
 * bundles it with the injected use case into a UsecaseCompoment, and registers it with the manager
 * from ExecutePresenter.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.EnterLiveTaskSubscriber;
import com.selmetix.base.task.usecase.EnterLiveTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.EnterLiveView;

import javax.inject.Inject;

public class EnterLiveTaskPresenter extends ExecutePresenter<EnterLiveView> {
    private EnterLiveTaskUsecase mEnterLiveTaskUsecase;

    @Inject
    public EnterLiveTaskPresenter(EnterLiveTaskUsecase useCase) {
        // Only stored here; attachView reads it for every component it builds.
        this.mEnterLiveTaskUsecase = useCase;
    }

    @Override
    public void attachView(EnterLiveView view) {
        super.attachView(view);
        EnterLiveTaskSubscriber subscriber = new EnterLiveTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(subscriber, mEnterLiveTaskUsecase);
        this.manager.addUsecaseCompoment(usecaseCompoment);
    }
}
