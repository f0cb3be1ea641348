/*
 * Connects a UserDetailView to the UserDetailFourTaskUsecase. attachView gives the view to the
 * base presenter, then wraps it in a UserDetailFourTaskSubscriber and registers that subscriber
 * with the usecase on the inherited manager.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.UserDetailFourTaskSubscriber;
import com.selmetix.component.home.task.usecase.UserDetailFourTaskUsecase;
import com.selmetix.component.home.v.UserDetailView;

import javax.inject.Inject;

/**
 * see → {@link ExecutePresenter}
 * 用户详情 专用 Presenter 的第四个使用
 */
public class UserDetailFourTaskPresenter extends ExecutePresenter<UserDetailView> {

    private UserDetailFourTaskUsecase mUserDetailFourTaskUsecase;

    @Inject
    public UserDetailFourTaskPresenter(UserDetailFourTaskUsecase userDetailFourTaskUsecase) {
        mUserDetailFourTaskUsecase = userDetailFourTaskUsecase;
    }

    @Override
    public void attachView(UserDetailView view) {
        super.attachView(view);
        // UserCacheDetailTaskPresenter takes the same view type, so one UserDetailView can receive
        // results from both presenters through separate subscribers.
        UserDetailFourTaskSubscriber subscriber = new UserDetailFourTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment<>(subscriber, mUserDetailFourTaskUsecase);
        manager.addUsecaseCompoment(usecaseCompoment);
    }
}
