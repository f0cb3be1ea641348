/*
 * Presenter for TrendsAtListView that holds the TrendsAtListUsecase given at injection. Each time
 * a view attaches, it registers with the inherited manager a UsecaseCompoment pairing that usecase
 * with a new TrendsAtListSubscriber wrapping the view.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.v.TrendsAtListView;
import com.selmetix.component.trends.v.impl.subscriber.TrendsAtListSubscriber;
import com.selmetix.component.trends.v.impl.usecase.TrendsAtListUsecase;

import javax.inject.Inject;

public class TrendsAtListPresenter extends ExecutePresenter<TrendsAtListView>{

    private TrendsAtListUsecase mTrendsAtListUsecase;

    @Inject
    public TrendsAtListPresenter(TrendsAtListUsecase usecase){
        this.mTrendsAtListUsecase = usecase;
    }

    @Override
    public void attachView(TrendsAtListView view) {
        super.attachView(view);
        // The view is passed in directly rather than read back from the presenter after the base
        // attach.
        TrendsAtListSubscriber subscriber = new TrendsAtListSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mTrendsAtListUsecase);
        this.manager.addUsecaseCompoment(compoment);
    }
}
