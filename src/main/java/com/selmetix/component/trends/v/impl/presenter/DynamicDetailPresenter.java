/*
 * Presenter for a DynamicDetailView. It stores its injected detail use case and, on attach, wires
 * that use case to a DynamicDetailSubscriber for the view through the inherited manager.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.v.DynamicDetailView;
import com.selmetix.component.trends.v.impl.subscriber.DynamicDetailSubscriber;
import com.selmetix.component.trends.v.impl.usecase.DynamicDetailUsecase;

import javax.inject.Inject;

public class DynamicDetailPresenter extends ExecutePresenter<DynamicDetailView> {

    private DynamicDetailUsecase mDynamicDetailUsecase;

    @Inject
    public DynamicDetailPresenter(DynamicDetailUsecase mDynamicDetailUsecase) {
        this.mDynamicDetailUsecase = mDynamicDetailUsecase;
    }

    @Override
    public void attachView(DynamicDetailView view) {
        super.attachView(view);
        DynamicDetailSubscriber subscriber = new DynamicDetailSubscriber(view);
        // Each attach adds a new component, so attaching twice hands manager two components for
        // the same use case.
        UsecaseCompoment component = new UsecaseCompoment(subscriber, mDynamicDetailUsecase);
        manager.addUsecaseCompoment(component);
    }
}
