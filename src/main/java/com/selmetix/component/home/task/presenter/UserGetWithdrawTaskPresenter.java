/*
 * Presenter that, each time a view attaches, builds a UserGetWithdrawTaskSubscriber for that view.
 * It joins the subscriber with the injected usecase in a UsecaseCompoment and hands it to the
 * inherited manager, so results flow from the usecase through the subscriber to the view.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.UserGetWithdrawTaskSubscriber;
import com.selmetix.component.home.task.usecase.UserGetWithdrawTaskUsecase;
import com.selmetix.component.home.v.UserGetWithdrawView;

import javax.inject.Inject;

public class UserGetWithdrawTaskPresenter extends ExecutePresenter<UserGetWithdrawView> {
    private UserGetWithdrawTaskUsecase mUserGetWithdrawTaskUsecase;

    @Inject
    public UserGetWithdrawTaskPresenter(UserGetWithdrawTaskUsecase mUserGetWithdrawTaskUsecase){
        this.mUserGetWithdrawTaskUsecase = mUserGetWithdrawTaskUsecase;
    }

    @Override
    public void attachView(UserGetWithdrawView view) {
        // The base attach must run first, so the view is set before anything that reports to it is
        // registered.
        super.attachView(view);

        UserGetWithdrawTaskSubscriber subscriber = new UserGetWithdrawTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber,mUserGetWithdrawTaskUsecase);
        // Repeated attaches each add a new component here.
        manager.addUsecaseCompoment(compoment);
    }
}
