/*
 * Presenter for a NewTrendsVideoListView. On attach it builds a subscriber around the view, pairs
 * it with the injected video-list use case and registers the pair with the inherited manager.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.v.NewTrendsVideoListView;
import com.selmetix.component.trends.v.impl.subscriber.NewTrendsVideoListSubscriber;
import com.selmetix.component.trends.v.impl.usecase.NewTrendsVideoListUsecase;

import javax.inject.Inject;

public class NewTrendsVideoListPresenter extends ExecutePresenter<NewTrendsVideoListView> {

    /**
     * Injected once, so every component this presenter registers points at this same use case.
     */
    private NewTrendsVideoListUsecase mNewTrendsVideoListUsecase;

    @Inject
    public NewTrendsVideoListPresenter(NewTrendsVideoListUsecase mNewTrendsVideoListUsecase) {
        this.mNewTrendsVideoListUsecase = mNewTrendsVideoListUsecase;
    }

    @Override
    public void attachView(NewTrendsVideoListView view) {
        super.attachView(view);
        NewTrendsVideoListSubscriber subscriber = new NewTrendsVideoListSubscriber(view);
        UsecaseCompoment component = new UsecaseCompoment(subscriber, mNewTrendsVideoListUsecase);
        // Each attach calls this with a newly built component.
        manager.addUsecaseCompoment(component);
    }
}
