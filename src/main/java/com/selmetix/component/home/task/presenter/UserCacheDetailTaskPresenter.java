/*
 * Connects a UserDetailView to the UserCacheDetailTaskUsecase. attachView hands the view to the
 * base presenter, then wraps it in a UserCacheDetailTaskSubscriber and registers that subscriber
 * with the usecase on the inherited manager. The usecase is therefore bound to a view only after
 * attachView.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.UserCacheDetailTaskSubscriber;
import com.selmetix.component.home.task.usecase.UserCacheDetailTaskUsecase;
import com.selmetix.component.home.v.UserDetailView;

import javax.inject.Inject;

/**
 * see → {@link ExecutePresenter}
 * 用户缓存 用户详情 专用 Presenter
 *
 * @Description: 用户缓存 用户详情 专用
 */
public class UserCacheDetailTaskPresenter extends ExecutePresenter<UserDetailView> {

    private UserCacheDetailTaskUsecase mUserCacheDetailTaskUsecase;

    @Inject
    public UserCacheDetailTaskPresenter(UserCacheDetailTaskUsecase userCacheDetailTaskUsecase) {
        mUserCacheDetailTaskUsecase = userCacheDetailTaskUsecase;
    }

    @Override
    public void attachView(UserDetailView view) {
        super.attachView(view);
        // UserDetailView is also the view type of UserDetailFourTaskPresenter, so the same view
        // can be attached to both presenters, each registering its own subscriber.
        UserCacheDetailTaskSubscriber subscriber = new UserCacheDetailTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment<>(subscriber, mUserCacheDetailTaskUsecase);
        manager.addUsecaseCompoment(usecaseCompoment);
    }
}
