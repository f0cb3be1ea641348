/*
 * Connects the gift list view to its usecase: the usecase is injected once, and on every attach a
 * subscriber wrapping the incoming view is paired with it in a component that goes to the
 * inherited manager.
 */
package com.selmetix.component.user.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.v.MyGiftListView;
import com.selmetix.component.user.v.impl.subscriber.MyGiftListSubscriber;
import com.selmetix.component.user.v.impl.usecase.MyGiftListUsecase;

import javax.inject.Inject;

public class MyGiftListPresenter extends ExecutePresenter<MyGiftListView> {

    /**
     * Assigned once in the constructor and shared by every component this presenter registers.
     */
    private MyGiftListUsecase mMyGiftListUsecase;

    @Inject
    public MyGiftListPresenter(MyGiftListUsecase myGiftListUsecase){
        this.mMyGiftListUsecase = myGiftListUsecase;
    }

    @Override
    public void attachView(MyGiftListView mvpView) {
        // The base attach runs before registration, so its view handling comes first.
        super.attachView(mvpView);
        // The subscriber wraps the view from this call.
        MyGiftListSubscriber subscriber = new MyGiftListSubscriber(mvpView);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber,mMyGiftListUsecase);
        // Each attach registers one more component.
        manager.addUsecaseCompoment(compoment);
    }
}
