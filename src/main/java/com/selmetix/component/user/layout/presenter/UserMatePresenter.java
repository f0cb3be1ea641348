/*
 * Presenter that joins a UserMateView to UserMateUsecase through ExecutePresenter. Dagger passes
 * the usecase to the constructor. When a view attaches, the base attach runs, then a
 * UserMateSubscriber for that view and the usecase are wrapped in a UsecaseCompoment and
 * registered with the manager.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.layout.subscriber.UserMateSubscriber;
import com.selmetix.component.user.layout.usecase.UserMateUsecase;
import com.selmetix.component.user.v.UserMateView;

import javax.inject.Inject;

public class UserMatePresenter extends ExecutePresenter<UserMateView> {
    private UserMateUsecase mUserMateUsecase;

    @Inject
    public UserMatePresenter(UserMateUsecase mUserMateUsecase) {
        this.mUserMateUsecase = mUserMateUsecase;
    }

    @Override
    public void attachView(UserMateView view) {
        super.attachView(view);
        UserMateSubscriber subscriber= new UserMateSubscriber(view);
        UsecaseCompoment compoment=new UsecaseCompoment(subscriber,mUserMateUsecase);
        // Repeated attaches each register a new component.
        manager.addUsecaseCompoment(compoment);
    }
}
