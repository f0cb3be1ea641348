/*
 * Connects a GetVisitedTotalView to the injected usecase. When a view attaches, a subscriber built
 * around that view is paired with the usecase in a UsecaseCompoment and handed to the manager
 * inherited from ExecutePresenter, so usecase results can reach the view through the subscriber.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.task.subscriber.GetVisitedTotalTaskSubscriber;
import com.selmetix.component.msg.task.usecase.GetVisitedTotalTaskUsecase;
import com.selmetix.component.msg.v.GetVisitedTotalView;

import javax.inject.Inject;

public class GetVisitedTotalTaskPresenter extends ExecutePresenter<GetVisitedTotalView> {

    private GetVisitedTotalTaskUsecase mGetVisitedTotalTaskUsecase;

    @Inject
    public GetVisitedTotalTaskPresenter(GetVisitedTotalTaskUsecase getVisitedTotalTaskUsecase) {
        mGetVisitedTotalTaskUsecase = getVisitedTotalTaskUsecase;
    }

    @Override
    public void attachView(GetVisitedTotalView view) {
        // The base attach runs first; each call then builds and registers a fresh subscriber and
        // component for this view.
        super.attachView(view);
        GetVisitedTotalTaskSubscriber taskSubscriber = new GetVisitedTotalTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(taskSubscriber, mGetVisitedTotalTaskUsecase);
        this.manager.addUsecaseCompoment(compoment);
    }
}
