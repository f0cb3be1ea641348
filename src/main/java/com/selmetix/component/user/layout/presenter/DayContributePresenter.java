/*
 * Presenter that registers its work when a view attaches. The base attach runs, the view is
 * wrapped in a subscriber, and the subscriber plus the injected usecase are added as one component
 * to the inherited manager.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.layout.subscriber.DayContributeSubscriber;
import com.selmetix.component.user.layout.usecase.DayContributeUsecase;
import com.selmetix.component.user.v.DayContributeView;

import javax.inject.Inject;

public class DayContributePresenter extends ExecutePresenter<DayContributeView> {

    /**
     * Injected once through the constructor and reused by every component that attachView builds.
     */
    private DayContributeUsecase mDayContributeUsecase;

    @Inject
    public DayContributePresenter(DayContributeUsecase mDayContributeUsecase) {
        this.mDayContributeUsecase = mDayContributeUsecase;
    }

    @Override
    public void attachView(DayContributeView mView) {
        super.attachView(mView);
        DayContributeSubscriber subscriber = new DayContributeSubscriber(mView);
        UsecaseCompoment component = new UsecaseCompoment<>(subscriber, mDayContributeUsecase);
        manager.addUsecaseCompoment(component);
    }

}
