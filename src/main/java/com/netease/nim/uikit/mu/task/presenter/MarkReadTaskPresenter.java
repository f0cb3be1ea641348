/*
 * Attaches a MarkReadView and wires it to the injected MarkReadTaskUsecase. After the superclass
 * attach runs, the view is wrapped in a MarkReadTaskSubscriber, and that subscriber is registered
 * with the usecase as one UsecaseCompoment on the inherited manager.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.subscriber.MarkReadTaskSubscriber;
import com.netease.nim.uikit.mu.task.usecase.MarkReadTaskUsecase;
import com.netease.nim.uikit.mu.v.MarkReadView;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class MarkReadTaskPresenter extends ExecutePresenter<MarkReadView> {
    private MarkReadTaskUsecase mMarkReadTaskUsecase;

    @Inject
    public MarkReadTaskPresenter(MarkReadTaskUsecase markReadTaskUsecase) {
        // The usecase is held for the presenter's lifetime and reused by every attachView call.
        this.mMarkReadTaskUsecase = markReadTaskUsecase;
    }

    @Override
    public void attachView(MarkReadView mvpView) {
        super.attachView(mvpView);
        MarkReadTaskSubscriber markReadTaskSubscriber = new MarkReadTaskSubscriber(mvpView);
        UsecaseCompoment markReadTaskScompoment = new UsecaseCompoment<>(markReadTaskSubscriber, mMarkReadTaskUsecase);
        manager.addUsecaseCompoment(markReadTaskScompoment);
    }
}
