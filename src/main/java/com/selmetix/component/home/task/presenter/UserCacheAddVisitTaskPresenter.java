/*
 * Connects a UserCacheAddVisitView to the UserCacheAddVisitTaskUsecase. The injected constructor
 * stores the usecase. After the base attach, attachView wraps the view in a
 * UserCacheAddVisitTaskSubscriber and registers subscriber and usecase together with the inherited
 * manager.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.UserCacheAddVisitTaskSubscriber;
import com.selmetix.component.home.task.usecase.UserCacheAddVisitTaskUsecase;
import com.selmetix.component.home.v.UserCacheAddVisitView;

import javax.inject.Inject;

/**
 * see → {@link ExecutePresenter}
 * 用户缓存添加用户访问
 *
 * @Description: 用户缓存添加用户访问
 */
public class UserCacheAddVisitTaskPresenter extends ExecutePresenter<UserCacheAddVisitView> {

    /**
     * Set once by the constructor and shared by every subscriber that attachView registers, since
     * each call reuses this same usecase instance.
     */
    private UserCacheAddVisitTaskUsecase mUserCacheAddVisitTaskUsecase;

    @Inject
    public UserCacheAddVisitTaskPresenter(UserCacheAddVisitTaskUsecase userCacheAddVisitTaskUsecase) {
        mUserCacheAddVisitTaskUsecase = userCacheAddVisitTaskUsecase;
    }

    @Override
    public void attachView(UserCacheAddVisitView view) {
        super.attachView(view);
        UserCacheAddVisitTaskSubscriber subscriber = new UserCacheAddVisitTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment<>(subscriber, mUserCacheAddVisitTaskUsecase);
        manager.addUsecaseCompoment(usecaseCompoment);
    }
}
