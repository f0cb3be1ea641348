/*
 * Couples a GetInfoProgressView to the injected GetInfoProgressTaskUsecase: the constructor stores
 * the use case, and attachView, after the base attach, creates a GetInfoProgressTaskSubscriber for
 * the view and registers it with the use case as a UsecaseCompoment on the inherited manager.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.subscriber.GetInfoProgressTaskSubscriber;
import com.netease.nim.uikit.mu.task.usecase.GetInfoProgressTaskUsecase;
import com.netease.nim.uikit.mu.v.GetInfoProgressView;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class GetInfoProgressTaskPresenter extends ExecutePresenter<GetInfoProgressView> {

    private GetInfoProgressTaskUsecase mGetInfoProgressTaskUsecase;

    @Inject
    public GetInfoProgressTaskPresenter(GetInfoProgressTaskUsecase getInfoProgressTaskUsecase) {
        mGetInfoProgressTaskUsecase = getInfoProgressTaskUsecase;
    }

    @Override
    public void attachView(GetInfoProgressView view) {
        super.attachView(view);

        // Built anew on each attach, so repeated attaches pass the manager several components.
        GetInfoProgressTaskSubscriber subscriber = new GetInfoProgressTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mGetInfoProgressTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
