/*
 * Presenter for TaDynamicView: the TaDynamicUsecase arrives by injection, and attaching a view
 * links that usecase to a TaDynamicSubscriber built around the view, through a UsecaseCompoment
 * added to the inherited manager.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.v.TaDynamicView;
import com.selmetix.component.trends.v.impl.subscriber.TaDynamicSubscriber;
import com.selmetix.component.trends.v.impl.usecase.TaDynamicUsecase;

import javax.inject.Inject;

public class TaDynamicPresenter extends ExecutePresenter<TaDynamicView>{

    private TaDynamicUsecase mTaDynamicUsecase;

    @Inject
    public TaDynamicPresenter(TaDynamicUsecase usecase){
        this.mTaDynamicUsecase = usecase;
    }

    @Override
    public void attachView(TaDynamicView view) {
        super.attachView(view);
        TaDynamicSubscriber subscriber = new TaDynamicSubscriber(view);
        // Every attach builds a new component, reusing the same usecase object held since
        // construction.
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mTaDynamicUsecase);
        this.manager.addUsecaseCompoment(compoment);
    }
}
