/*
 * Presenter whose attachView wraps the view in a subscriber and, after the base attach has run,
 * registers that subscriber paired with the injected usecase as a component on the inherited
 * manager.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.layout.subscriber.DayPicSubscriber;
import com.selmetix.component.user.layout.usecase.DayPicUsecase;
import com.selmetix.component.user.v.DayPicView;

import javax.inject.Inject;

public class DayPicPresenter extends ExecutePresenter<DayPicView> {

    private DayPicUsecase mDayPicUsecase;

    @Inject
    public DayPicPresenter(DayPicUsecase mDayPicUsecase) {
        this.mDayPicUsecase = mDayPicUsecase;
    }

    @Override
    public void attachView(DayPicView mView) {
        super.attachView(mView);
        DayPicSubscriber subscriber = new DayPicSubscriber(mView);
        // A new subscriber is made on each attach, so each registered component is bound to the
        // view passed in that call.
        UsecaseCompoment component = new UsecaseCompoment<>(subscriber, mDayPicUsecase);
        manager.addUsecaseCompoment(component);
    }

}
