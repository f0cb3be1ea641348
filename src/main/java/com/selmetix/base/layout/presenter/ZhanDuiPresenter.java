/*
 * Presents a ZhanDuiView and adds only wiring to the base class: the ZhanDuiUsecase injected at
 * construction is registered with the inherited manager together with a subscriber for the
 * attached view.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.subscriber.ZhanDuiSubscriber;
import com.selmetix.base.layout.usecase.ZhanDuiUsecase;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.ZhanDuiView;

import javax.inject.Inject;

public class ZhanDuiPresenter extends ExecutePresenter<ZhanDuiView> {

    private ZhanDuiUsecase mZhanDuiUsecase;

    @Inject
    public ZhanDuiPresenter(ZhanDuiUsecase zhanDuiUsecase) {
        mZhanDuiUsecase = zhanDuiUsecase;
    }

    @Override
    public void attachView(ZhanDuiView baseView) {
        super.attachView(baseView);
        // The subscriber is created on each attach and is bound to that particular view.
        ZhanDuiSubscriber subscriber = new ZhanDuiSubscriber(baseView);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mZhanDuiUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
