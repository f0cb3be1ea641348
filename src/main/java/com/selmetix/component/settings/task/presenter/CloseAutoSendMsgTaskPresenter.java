/*
 * Presenter for the automatic greeting switch, bound to CloseAutoMsgView. It keeps the injected
 * usecase. On attach, it creates a subscriber for the view, pairs it with the usecase and
 * registers the pair with the inherited manager. No subscriber tied to a view exists before
 * attachView runs.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.settings.task.subscriber.CloseAutoSendMsgTaskSubscriber;
import com.selmetix.component.settings.task.usecase.CloseAutoSendMsgTaskUsecase;
import com.selmetix.component.settings.v.CloseAutoMsgView;

import javax.inject.Inject;

/**
 * Desc : 自动打招呼
 *
 */

public class CloseAutoSendMsgTaskPresenter extends ExecutePresenter<CloseAutoMsgView> {

    private CloseAutoSendMsgTaskUsecase mCloseAutoSendMsgTaskUsecase;

    @Inject
    public CloseAutoSendMsgTaskPresenter(CloseAutoSendMsgTaskUsecase usecase) {
        mCloseAutoSendMsgTaskUsecase = usecase;
    }

    @Override
    public void attachView(CloseAutoMsgView view) {
        super.attachView(view);
        CloseAutoSendMsgTaskSubscriber subscriber = new CloseAutoSendMsgTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(subscriber, mCloseAutoSendMsgTaskUsecase);
        // Repeated attaches each register one more pair.
        manager.addUsecaseCompoment(usecaseCompoment);
    }
}
