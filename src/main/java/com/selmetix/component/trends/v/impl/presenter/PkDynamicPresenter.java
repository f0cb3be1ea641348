/*
 * Presenter for a PkDynamicView. It holds the injected use case and, on attach, joins it with a
 * PkDynamicSubscriber for that view into a component given to the inherited manager.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.v.PkDynamicView;
import com.selmetix.component.trends.v.impl.subscriber.PkDynamicSubscriber;
import com.selmetix.component.trends.v.impl.usecase.PkDynamicUsecase;

import javax.inject.Inject;

public class PkDynamicPresenter extends ExecutePresenter<PkDynamicView> {

    private PkDynamicUsecase mPkDynamicUsecase;
    @Inject
    public PkDynamicPresenter(PkDynamicUsecase mPkDynamicUsecase) {
        this.mPkDynamicUsecase = mPkDynamicUsecase;
    }

    @Override
    public void attachView(PkDynamicView view) {
        super.attachView(view);
        // A fresh subscriber per attach ties results to the view passed here, while the use case
        // is the one set by the constructor.
        PkDynamicSubscriber subscriber = new PkDynamicSubscriber(view);
        UsecaseCompoment component = new UsecaseCompoment(subscriber, mPkDynamicUsecase);
        manager.addUsecaseCompoment(component);
    }
}
