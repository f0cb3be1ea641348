/*
 * Presenter for a MyDynamicView that, on attach, joins the injected use case with a
 * MyDynamicSubscriber for that view and hands the joined component to the inherited manager.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.v.MyDynamicView;
import com.selmetix.component.trends.v.impl.subscriber.MyDynamicSubscriber;
import com.selmetix.component.trends.v.impl.usecase.MyDynamicUsecase;

import javax.inject.Inject;

public class MyDynamicPresenter extends ExecutePresenter<MyDynamicView> {

    private MyDynamicUsecase mMyDynamicUsecase;

    @Inject
    public MyDynamicPresenter(MyDynamicUsecase mMyDynamicUsecase) {
        this.mMyDynamicUsecase = mMyDynamicUsecase;
    }

    @Override
    public void attachView(MyDynamicView view) {
        super.attachView(view);
        // The subscriber is built from the attached view, so results reach whichever view was
        // passed to this call.
        MyDynamicSubscriber subscriber = new MyDynamicSubscriber(view);
        UsecaseCompoment component = new UsecaseCompoment(subscriber, mMyDynamicUsecase);
        manager.addUsecaseCompoment(component);
    }
}
