/*
 * Presenter for GiveGiftView whose attach step registers, with the inherited manager, a component
 * joining a view-bound subscriber and the injected GiveGiftTaskUsecase.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.GiveGiftTaskSubscriber;
import com.selmetix.base.task.usecase.GiveGiftTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.GiveGiftView;

import javax.inject.Inject;

public class GiveGiftTaskPresenter extends ExecutePresenter<GiveGiftView> {

    private GiveGiftTaskUsecase mGiveGiftTaskUsecase;

    @Inject
    public GiveGiftTaskPresenter(GiveGiftTaskUsecase giveGiftTaskUsecase) {
        mGiveGiftTaskUsecase = giveGiftTaskUsecase;
    }

    @Override
    public void attachView(GiveGiftView view) {
        super.attachView(view);
        // Built only after the base attach, around the view passed in; repeated attaches each
        // register another component with manager.
        GiveGiftTaskSubscriber subscriber = new GiveGiftTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mGiveGiftTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
