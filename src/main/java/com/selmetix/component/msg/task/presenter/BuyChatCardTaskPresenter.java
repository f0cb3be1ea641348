/*
 * When a view attaches, this presenter links the injected chat-card purchase use case to a
 * subscriber bound to that view. The pair is wrapped in a UsecaseCompoment and registered with the
 * inherited manager, after the base attach has run.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.task.subscriber.BuyChatCardTaskSubscriber;
import com.selmetix.component.msg.task.usecase.BuyChatCardTaskUsecase;
import com.selmetix.component.msg.v.BuyChatCardView;

import javax.inject.Inject;

public class BuyChatCardTaskPresenter extends ExecutePresenter<BuyChatCardView> {
    private BuyChatCardTaskUsecase mBuyChatCardTaskUsecase;

    @Inject
    public BuyChatCardTaskPresenter(BuyChatCardTaskUsecase buyChatCardTaskUsecase) {
        this.mBuyChatCardTaskUsecase = buyChatCardTaskUsecase;
    }

    @Override
    public void attachView(BuyChatCardView view) {
        super.attachView(view);
        // The subscriber is created per attach, holding the current view.
        BuyChatCardTaskSubscriber subscriber = new BuyChatCardTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(subscriber, mBuyChatCardTaskUsecase);
        manager.addUsecaseCompoment(usecaseCompoment);
    }
}
