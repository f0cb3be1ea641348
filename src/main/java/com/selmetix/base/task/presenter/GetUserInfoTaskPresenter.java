/*
 * Ties a GetUserInfoView to the injected GetUserInfoTaskUsecase; attachView lets the base
 * presenter take the view, then wraps it in a subscriber and registers that subscriber with the
 * usecase through the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.GetUserInfoView;
import com.selmetix.base.task.subscriber.GetUserInfoTaskSubscriber;
import com.selmetix.base.task.usecase.GetUserInfoTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class GetUserInfoTaskPresenter extends ExecutePresenter<GetUserInfoView> {

    /**
     * Assigned once by the constructor and shared by all components this presenter registers.
     */
    private GetUserInfoTaskUsecase mGetUserInfoTaskUsecase;

    @Inject
    public GetUserInfoTaskPresenter(GetUserInfoTaskUsecase $GetUserInfoTaskUsecase) {
        super();
        this.mGetUserInfoTaskUsecase = $GetUserInfoTaskUsecase;
    }

    @Override
    public void attachView(GetUserInfoView view) {
        // Runs before registration, so the base presenter has the view first.
        super.attachView(view);
        // A new subscriber per attach, bound to the view given in this call.
        GetUserInfoTaskSubscriber subscriber = new GetUserInfoTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber,
                mGetUserInfoTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }

}
