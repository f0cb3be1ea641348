/*
 * Joins a LaiFangHnListView to LaiFangHnListUsecase. When the view is attached, a
 * LaiFangHnListSubscriber is built around it, combined with the injected use case in a
 * UsecaseCompoment, and registered with the manager inherited from ExecutePresenter.
 */
package com.selmetix.component.msg.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.v.LaiFangHnListView;
import com.selmetix.component.msg.v.impl.subscriber.LaiFangHnListSubscriber;
import com.selmetix.component.msg.v.impl.usecase.LaiFangHnListUsecase;

import javax.inject.Inject;

public class LaiFangHnListPresenter extends ExecutePresenter<LaiFangHnListView> {
    private LaiFangHnListUsecase mLaiFangHnListUsecase;


    @Inject
    public LaiFangHnListPresenter(LaiFangHnListUsecase laiFangHnListUsecase) {
        mLaiFangHnListUsecase = laiFangHnListUsecase;
    }

    @Override
    public void attachView(LaiFangHnListView view) {
        super.attachView(view);
        // The base attach has already run by this point. Each attachView call registers a further
        // subscriber and component rather than replacing the previous one.
        LaiFangHnListSubscriber subscriber = new LaiFangHnListSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mLaiFangHnListUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
