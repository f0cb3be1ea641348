/*
 * Wires DynamicNoticeTaskUsecase to each view that attaches. Every attachView builds a fresh
 * subscriber around the given view and registers it in the inherited manager, paired with the
 * single injected usecase.
 */
package com.selmetix.component.trends.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.trends.task.subscriber.DynamicNoticeTaskSubscriber;
import com.selmetix.component.trends.task.usecase.DynamicNoticeTaskUsecase;
import com.selmetix.component.trends.v.DynamicNoticeView;

import javax.inject.Inject;

/**
 * Links DynamicNoticeTaskUsecase to an attached DynamicNoticeView through a subscriber that wraps that view.
 */
public class DynamicNoticeTaskPresenter extends ExecutePresenter<DynamicNoticeView> {

    /**
     * Set once through Dagger injection and shared by every pairing that attachView registers.
     */
    private DynamicNoticeTaskUsecase mDynamicNoticeTaskUsecase;

    @Inject
    public DynamicNoticeTaskPresenter(DynamicNoticeTaskUsecase usecase) {
        this.mDynamicNoticeTaskUsecase = usecase;
    }

    @Override
    public void attachView(DynamicNoticeView view) {
        // The base presenter takes the view first, and only then is the usecase pairing added.
        super.attachView(view);
        DynamicNoticeTaskSubscriber subscriber = new DynamicNoticeTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mDynamicNoticeTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
