/*
 * Connects an UndoOnlinePushView to the injected UndoOnlinePushTaskUsecase. When a view attaches,
 * it wraps the view in a new subscriber, pairs that subscriber with the usecase, and hands the
 * pair to the inherited manager.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.settings.task.subscriber.UndoOnlinePushTaskSubscriber;
import com.selmetix.component.settings.task.usecase.UndoOnlinePushTaskUsecase;
import com.selmetix.component.settings.v.UndoOnlinePushView;

import javax.inject.Inject;

public class UndoOnlinePushTaskPresenter extends ExecutePresenter<UndoOnlinePushView> {

    private UndoOnlinePushTaskUsecase mUndoOnlinePushTaskUsecase;

    @Inject
    public UndoOnlinePushTaskPresenter(UndoOnlinePushTaskUsecase undoOnlinePushTaskUsecase) {
        mUndoOnlinePushTaskUsecase = undoOnlinePushTaskUsecase;
    }

    @Override
    public void attachView(UndoOnlinePushView view) {
        super.attachView(view);
        // Each attach builds a new subscriber and calls addUsecaseCompoment again, so attaching
        // repeatedly registers one pair per call.
        UndoOnlinePushTaskSubscriber subscriber = new UndoOnlinePushTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment<>(subscriber, mUndoOnlinePushTaskUsecase);
        manager.addUsecaseCompoment(usecaseCompoment);
    }
}
