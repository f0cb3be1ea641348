/*
 * Presenter that, on attachView, wraps the new view in a UserGetUserTopTaskSubscriber and pairs it
 * with the injected usecase in a UsecaseCompoment. It then registers that pair with the inherited
 * manager, which links the usecase's results to this view.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.UserGetUserTopTaskSubscriber;
import com.selmetix.component.home.task.usecase.UserGetUserTopTaskUsecase;
import com.selmetix.component.home.v.UserGetUserTopView;

import javax.inject.Inject;

public class UserGetUserTopTaskPresenter extends ExecutePresenter<UserGetUserTopView> {
    private UserGetUserTopTaskUsecase mUserGetUserTopTaskUsecase;

    @Inject
    public UserGetUserTopTaskPresenter(UserGetUserTopTaskUsecase mUserGetUserTopTaskUsecase){
        this.mUserGetUserTopTaskUsecase = mUserGetUserTopTaskUsecase;
    }

    @Override
    public void attachView(UserGetUserTopView view) {
        // Attach the view in the base class first, then register the component that reports to it.
        super.attachView(view);

        UserGetUserTopTaskSubscriber subscriber = new UserGetUserTopTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber,mUserGetUserTopTaskUsecase);
        // A second attach registers a second, separate component.
        manager.addUsecaseCompoment(compoment);
    }
}
