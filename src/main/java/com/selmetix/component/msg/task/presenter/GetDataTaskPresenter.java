/*
 * When a view attaches, this presenter ties the injected task-data use case to a subscriber bound
 * to that view. The pair is wrapped in a UsecaseCompoment and added to the inherited manager,
 * after the base attach has run.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.task.subscriber.GetDataTaskSubscriber;
import com.selmetix.component.msg.task.usecase.GetDataTaskUsecase;
import com.selmetix.component.msg.v.GetDataTaskListView;

import javax.inject.Inject;

public class GetDataTaskPresenter extends ExecutePresenter<GetDataTaskListView> {
    private GetDataTaskUsecase mGetDataTaskUsecase;

    @Inject
    public GetDataTaskPresenter(GetDataTaskUsecase getDataTaskUsecase) {
        this.mGetDataTaskUsecase = getDataTaskUsecase;
    }

    @Override
    public void attachView(GetDataTaskListView view) {
        super.attachView(view);
        // A fresh subscriber per attach keeps results tied to this call's view.
        GetDataTaskSubscriber subscriber = new GetDataTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(subscriber, mGetDataTaskUsecase);
        manager.addUsecaseCompoment(usecaseCompoment);
    }
}
