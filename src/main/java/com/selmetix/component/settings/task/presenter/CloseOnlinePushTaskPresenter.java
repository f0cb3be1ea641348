/*
 * Presenter for the online reminder setting. It holds the usecase passed to its injected
 * constructor. When a view attaches, it builds a subscriber bound to that view, pairs it with the
 * usecase and registers the pair with the manager inherited from ExecutePresenter. No subscriber
 * tied to a view exists until attachView runs.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.settings.task.subscriber.CloseOnlinePushTaskSubscriber;
import com.selmetix.component.settings.task.usecase.CloseOnlinePushTaskUsecase;
import com.selmetix.component.settings.v.CloseOnlinePushView;

import javax.inject.Inject;

public class CloseOnlinePushTaskPresenter extends ExecutePresenter<CloseOnlinePushView> {

    private CloseOnlinePushTaskUsecase
            mCloseOnlinePushTaskUsecase;

    @Inject
    public CloseOnlinePushTaskPresenter(
            CloseOnlinePushTaskUsecase
                    closeOnlinePushTaskUsecase) {
        mCloseOnlinePushTaskUsecase
                = closeOnlinePushTaskUsecase;
    }

    @Override
    public void attachView(CloseOnlinePushView view) {
        super.attachView(view);

        CloseOnlinePushTaskSubscriber subscriber = new CloseOnlinePushTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(subscriber, mCloseOnlinePushTaskUsecase);
        // Each attach adds one more component, and earlier ones stay registered.
        manager.addUsecaseCompoment(usecaseCompoment);
    }
}
