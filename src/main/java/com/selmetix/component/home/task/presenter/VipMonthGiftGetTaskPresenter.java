/*
 * Presenter that, on attachView, creates a VipMonthGiftGetTaskSubscriber for the view and joins it
 * with the injected usecase in a UsecaseCompoment. It registers the pair with the inherited
 * manager, which is the route by which the usecase's output reaches the view.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.VipMonthGiftGetTaskSubscriber;
import com.selmetix.component.home.task.usecase.VipMonthGiftGetTaskUsecase;
import com.selmetix.component.home.v.VipMonthGiftGetView;

import javax.inject.Inject;

public class VipMonthGiftGetTaskPresenter extends ExecutePresenter<VipMonthGiftGetView> {
    private VipMonthGiftGetTaskUsecase mVipMonthGiftGetTaskUsecase;

    @Inject
    public VipMonthGiftGetTaskPresenter(VipMonthGiftGetTaskUsecase mVipMonthGiftGetTaskUsecase){
        this.mVipMonthGiftGetTaskUsecase =mVipMonthGiftGetTaskUsecase;
    }

    @Override
    public void attachView(VipMonthGiftGetView view) {
        // The base attach must precede registering the component that reports to this view.
        super.attachView(view);
        VipMonthGiftGetTaskSubscriber subscriber = new VipMonthGiftGetTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber,mVipMonthGiftGetTaskUsecase);
        // A repeated attach adds a second, separate component.
        manager.addUsecaseCompoment(compoment);
    }
}
