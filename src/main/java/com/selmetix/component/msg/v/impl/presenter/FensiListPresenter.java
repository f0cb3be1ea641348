/*
 * Binds a FensiListView to FensiListUsecase. On attach it wraps the view in a FensiListSubscriber,
 * pairs the subscriber with the injected use case in a UsecaseCompoment, and adds that pair to the
 * inherited manager.
 */
package com.selmetix.component.msg.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.v.FensiListView;
import com.selmetix.component.msg.v.impl.subscriber.FensiListSubscriber;
import com.selmetix.component.msg.v.impl.usecase.FensiListUsecase;

import javax.inject.Inject;

public class FensiListPresenter extends ExecutePresenter<FensiListView> {
    private FensiListUsecase mFensiListUsecase;


    @Inject
    public FensiListPresenter(FensiListUsecase fensiListUsecase) {
        mFensiListUsecase = fensiListUsecase;
    }

    @Override
    public void attachView(FensiListView view) {
        super.attachView(view);
        // Created after the base attach, so the view is already attached when its subscriber is
        // registered. A fresh pair is made on each call.
        FensiListSubscriber subscriber = new FensiListSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mFensiListUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
