/*
 * Presenter that, on attach, wraps the incoming view in a fresh subscriber and registers it
 * together with the injected use case through the inherited manager.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.HideVisitTaskSubscriber;
import com.selmetix.component.home.task.usecase.HideVisitTaskUsecase;
import com.selmetix.component.home.v.HideVisitView;

import javax.inject.Inject;

public class HideVisitTaskPresenter extends ExecutePresenter<HideVisitView> {

    /**
     * Single use case instance, shared by every subscriber this presenter creates.
     */
    private HideVisitTaskUsecase mHideVisitTaskUsecase;

    @Inject
    public HideVisitTaskPresenter(HideVisitTaskUsecase hideVisitTaskUsecase) {
        this.mHideVisitTaskUsecase = hideVisitTaskUsecase;
    }


    @Override
    public void attachView(HideVisitView view) {
        // The base attach runs first, and the component is registered only after it returns.
        super.attachView(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(new HideVisitTaskSubscriber(view),mHideVisitTaskUsecase);
        // No duplicate check here: every attachView call hands the manager one more component.
        manager.addUsecaseCompoment(compoment);
    }
}
