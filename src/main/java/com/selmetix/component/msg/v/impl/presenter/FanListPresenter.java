/*
 * Connects a FanListView to FanListUsecase. On attach it wraps the view in a FanListSubscriber,
 * pairs that subscriber with the injected use case in a UsecaseCompoment, and hands the pair to
 * the inherited manager.
 */
package com.selmetix.component.msg.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.v.FanListView;
import com.selmetix.component.msg.v.impl.subscriber.FanListSubscriber;
import com.selmetix.component.msg.v.impl.usecase.FanListUsecase;

import javax.inject.Inject;

public class FanListPresenter extends ExecutePresenter<FanListView> {
    private FanListUsecase mFanListUsecase;


    @Inject
    public FanListPresenter(FanListUsecase fanListUsecase) {
        mFanListUsecase = fanListUsecase;
    }

    @Override
    public void attachView(FanListView view) {
        super.attachView(view);
        // The base call above runs first, so the view is attached before its subscriber exists.
        // Each attachView call builds a new subscriber and a new component.
        FanListSubscriber subscriber = new FanListSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mFanListUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
