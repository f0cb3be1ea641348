/*
 * Wires a LaiFangListView to LaiFangListUsecase. On attach it wraps the view in a
 * LaiFangListSubscriber, pairs that subscriber with the injected use case in a UsecaseCompoment,
 * and hands the pair to the inherited manager.
 */
package com.selmetix.component.msg.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.v.LaiFangListView;
import com.selmetix.component.msg.v.impl.subscriber.LaiFangListSubscriber;
import com.selmetix.component.msg.v.impl.usecase.LaiFangListUsecase;

import javax.inject.Inject;

public class LaiFangListPresenter extends ExecutePresenter<LaiFangListView> {
    private LaiFangListUsecase mLaiFangListUsecase;


    @Inject
    public LaiFangListPresenter(LaiFangListUsecase laiFangListUsecase) {
        mLaiFangListUsecase = laiFangListUsecase;
    }

    @Override
    public void attachView(LaiFangListView view) {
        super.attachView(view);
        // Built after the base attach, so the view is attached first. A new subscriber and
        // component are registered each time attachView is called.
        LaiFangListSubscriber subscriber = new LaiFangListSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mLaiFangListUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
