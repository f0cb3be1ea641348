/*
 * Connects the gift record view to its usecase: the usecase comes through constructor injection,
 * and every attachView builds a subscriber around the incoming view, pairs it with the usecase in
 * a component and hands that to the inherited manager.
 */
package com.selmetix.component.user.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.v.MyGiftRecordView;
import com.selmetix.component.user.v.impl.subscriber.MyGiftRecordSubscriber;
import com.selmetix.component.user.v.impl.usecase.MyGiftRecordUsecase;

import javax.inject.Inject;

public class MyGiftRecordPresenter extends ExecutePresenter<MyGiftRecordView> {

    /**
     * Set once when the presenter is built and reused for each attach.
     */
    private MyGiftRecordUsecase mMyGiftRecordUsecase;

    @Inject
    public MyGiftRecordPresenter(MyGiftRecordUsecase myGiftRecordUsecase){
        this.mMyGiftRecordUsecase = myGiftRecordUsecase;
    }

    @Override
    public void attachView(MyGiftRecordView mvpView) {
        // Calling the base attach first lets its view handling finish before the component is
        // added.
        super.attachView(mvpView);
        // The subscriber is bound to the view passed to this call.
        MyGiftRecordSubscriber subscriber = new MyGiftRecordSubscriber(mvpView);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber,mMyGiftRecordUsecase);
        // Repeated attaches each add another component holding the same usecase.
        manager.addUsecaseCompoment(compoment);
    }
}
