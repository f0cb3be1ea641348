/*
 * Connects a log-upload view to its usecase: when a view is attached, a subscriber built for that
 * view is paired with the injected usecase and registered with the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.LogUploadTaskSubscriber;
import com.selmetix.base.task.usecase.LogUploadTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.LogUploadView;

import javax.inject.Inject;

public class LogUploadTaskPresenter extends ExecutePresenter<LogUploadView> {

    private LogUploadTaskUsecase mLogUploadTaskUsecase;

    @Inject
    public LogUploadTaskPresenter(LogUploadTaskUsecase logUploadTaskUsecase) {
        mLogUploadTaskUsecase = logUploadTaskUsecase;
    }

    @Override
    public void attachView(LogUploadView view) {
        // The base attach runs first, so its handling of the view comes before the subscriber is
        // created.
        super.attachView(view);
        LogUploadTaskSubscriber subscriber = new LogUploadTaskSubscriber(view);
        final UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mLogUploadTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
