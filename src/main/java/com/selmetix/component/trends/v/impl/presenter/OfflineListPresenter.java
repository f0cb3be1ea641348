/*
 * Presenter for an OfflineListView. It keeps its injected offline-list use case and, whenever a
 * view attaches, wraps that use case and an OfflineListSubscriber for the view into a component
 * for the inherited manager.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.v.OfflineListView;
import com.selmetix.component.trends.v.impl.subscriber.OfflineListSubscriber;
import com.selmetix.component.trends.v.impl.usecase.OfflineListUsecase;

import javax.inject.Inject;

public class OfflineListPresenter extends ExecutePresenter<OfflineListView> {

    private OfflineListUsecase mOfflineListUsecase;

    @Inject
    public OfflineListPresenter(OfflineListUsecase mOfflineListUsecase) {
        this.mOfflineListUsecase = mOfflineListUsecase;
    }

    @Override
    public void attachView(OfflineListView view) {
        super.attachView(view);
        // The subscriber is bound to this view, so a new one is made on every attach.
        OfflineListSubscriber subscriber = new OfflineListSubscriber(view);
        UsecaseCompoment component = new UsecaseCompoment(subscriber, mOfflineListUsecase);
        manager.addUsecaseCompoment(component);
    }

}
