/*
 * Wires DynamicViewReportTaskUsecase to each view that attaches. Every attachView builds a new
 * subscriber that wraps the given view and adds it to the inherited manager, paired with the one
 * injected usecase.
 */
package com.selmetix.component.trends.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.task.subscriber.DynamicViewReportTaskSubscriber;
import com.selmetix.component.trends.task.usecase.DynamicViewReportTaskUsecase;
import com.selmetix.component.trends.v.DynamicViewReportView;

import javax.inject.Inject;

/**
 * Links DynamicViewReportTaskUsecase to an attached DynamicViewReportView through a subscriber that wraps that view.
 */
public class DynamicViewReportTaskPresenter extends ExecutePresenter<DynamicViewReportView> {

    /**
     * Set once through Dagger injection and reused by every pairing that attachView adds.
     */
    private DynamicViewReportTaskUsecase mDynamicViewReportTaskUsecase;

    @Inject
    public DynamicViewReportTaskPresenter(DynamicViewReportTaskUsecase usecase) {
        this.mDynamicViewReportTaskUsecase = usecase;
    }

    @Override
    public void attachView(DynamicViewReportView view) {
        // The base presenter takes the view first, and only then is the usecase pairing
        // registered.
        super.attachView(view);
        DynamicViewReportTaskSubscriber subscriber = new DynamicViewReportTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mDynamicViewReportTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
