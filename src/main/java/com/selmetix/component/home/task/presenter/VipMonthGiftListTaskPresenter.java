/*
 * Presenter that, on each attach, wraps the view in a new VipMonthGiftListTaskSubscriber and pairs
 * it with the injected usecase inside a UsecaseCompoment. It hands that pair to the inherited
 * manager, so the usecase's results pass through the subscriber to this view.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.VipMonthGiftListTaskSubscriber;
import com.selmetix.component.home.task.usecase.VipMonthGiftListTaskUsecase;
import com.selmetix.component.home.v.VipMonthGiftListView;

import javax.inject.Inject;

public class VipMonthGiftListTaskPresenter extends ExecutePresenter<VipMonthGiftListView> {
    private VipMonthGiftListTaskUsecase mVipMonthGiftListTaskUsecase;

    @Inject
    public VipMonthGiftListTaskPresenter(VipMonthGiftListTaskUsecase mVipMonthGiftListTaskUsecase){
        this.mVipMonthGiftListTaskUsecase = mVipMonthGiftListTaskUsecase;
    }

    @Override
    public void attachView(VipMonthGiftListView view) {
        // The base attach comes first, so the view is in place before its reporting component is
        // registered.
        super.attachView(view);
        VipMonthGiftListTaskSubscriber subscriber = new VipMonthGiftListTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber,mVipMonthGiftListTaskUsecase);
        // Calling attach again registers another component alongside this one.
        manager.addUsecaseCompoment(compoment);
    }
}
