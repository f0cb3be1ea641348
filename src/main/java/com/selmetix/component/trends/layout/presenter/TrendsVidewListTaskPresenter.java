/*
 * Binds a TrendsVidewListView to the TrendsVidewListTaskUsecase injected through the constructor.
 * attachView builds a TrendsVidewListTaskSubscriber for the view and registers it, together with
 * that usecase, as a UsecaseCompoment on the inherited manager.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.layout.subscriber.TrendsVidewListTaskSubscriber;
import com.selmetix.component.trends.layout.usecase.TrendsVidewListTaskUsecase;
import com.selmetix.component.trends.v.TrendsVidewListView;

import javax.inject.Inject;

public class TrendsVidewListTaskPresenter extends ExecutePresenter<TrendsVidewListView> {


    private TrendsVidewListTaskUsecase mTrendsVidewListTaskUsecase;


    @Inject
    public TrendsVidewListTaskPresenter(TrendsVidewListTaskUsecase mTrendsVidewListTaskUsecase) {
        this.mTrendsVidewListTaskUsecase = mTrendsVidewListTaskUsecase;
    }

    @Override
    public void attachView(TrendsVidewListView v) {
        // Runs after the parent's attach. Each call adds one component, so attaching twice leaves
        // two components that share the same usecase, each with its own subscriber.
        super.attachView(v);
        TrendsVidewListTaskSubscriber mTrendsVidewListTaskSubscriber = new
                TrendsVidewListTaskSubscriber(v);
        UsecaseCompoment controler = new UsecaseCompoment<>(mTrendsVidewListTaskSubscriber,
                mTrendsVidewListTaskUsecase);
        manager.addUsecaseCompoment(controler);
    }
}
