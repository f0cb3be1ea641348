/*
 * Links a HistoryUsersView to HistoryUsersUsecase. Attaching the view wraps it in a
 * HistoryUsersSubscriber, pairs the subscriber with the injected use case in a UsecaseCompoment,
 * and registers that pair with the inherited manager.
 */
package com.selmetix.component.msg.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.v.HistoryUsersView;
import com.selmetix.component.msg.v.impl.subscriber.HistoryUsersSubscriber;
import com.selmetix.component.msg.v.impl.usecase.HistoryUsersUsecase;

import javax.inject.Inject;

public class HistoryUsersPresenter extends ExecutePresenter<HistoryUsersView> {
    private HistoryUsersUsecase mHistoryUsersUsecase;


    @Inject
    public HistoryUsersPresenter(HistoryUsersUsecase historyUsersUsecase) {
        mHistoryUsersUsecase = historyUsersUsecase;
    }

    @Override
    public void attachView(HistoryUsersView view) {
        super.attachView(view);
        // Created after the base attach, so the subscriber always wraps a view that is already
        // attached. A fresh subscriber and component are added on every call.
        HistoryUsersSubscriber subscriber = new HistoryUsersSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mHistoryUsersUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
