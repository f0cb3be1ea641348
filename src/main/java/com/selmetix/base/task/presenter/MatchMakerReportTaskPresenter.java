/*
 * Presents match-maker report results to a view: the injected usecase is held until a view
 * attaches, then a subscriber built around that view is joined with the usecase in a
 * UsecaseCompoment and handed to the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.MatchMakerReportTaskSubscriber;
import com.selmetix.base.task.usecase.MatchMakerReportTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.MatchMakerReportView;

import javax.inject.Inject;

public class MatchMakerReportTaskPresenter extends ExecutePresenter<MatchMakerReportView> {

    private MatchMakerReportTaskUsecase mMatchMakerReportTaskUsecase;

    @Inject
    public MatchMakerReportTaskPresenter(MatchMakerReportTaskUsecase matchMakerReportTaskUsecase) {
        mMatchMakerReportTaskUsecase = matchMakerReportTaskUsecase;
    }

    @Override
    public void attachView(MatchMakerReportView view) {
        super.attachView(view);
        // Created per attach and holding this specific view, so each newly attached view gets its
        // own subscriber.
        MatchMakerReportTaskSubscriber subscriber = new MatchMakerReportTaskSubscriber(view);
        final UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mMatchMakerReportTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
