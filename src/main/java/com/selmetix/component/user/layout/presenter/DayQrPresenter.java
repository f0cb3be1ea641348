/*
 * Presenter that, on attach, runs the base attach step, wraps the view in a subscriber, and adds
 * that subscriber with the injected usecase to the inherited manager as one component.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.layout.subscriber.DayQrSubscriber;
import com.selmetix.component.user.layout.usecase.DayQrUsecase;
import com.selmetix.component.user.v.DayQrView;

import javax.inject.Inject;

public class DayQrPresenter extends ExecutePresenter<DayQrView> {
    private DayQrUsecase mDayQrUsecase;

    @Inject
    public DayQrPresenter(DayQrUsecase mDayQrUsecase) {
        // The only place the usecase is set; it is reused on every later attach.
        this.mDayQrUsecase = mDayQrUsecase;
    }

    @Override
    public void attachView(DayQrView mView) {
        super.attachView(mView);
        DayQrSubscriber subscriber = new DayQrSubscriber(mView);
        UsecaseCompoment component = new UsecaseCompoment<>(subscriber, mDayQrUsecase);
        manager.addUsecaseCompoment(component);
    }

}
