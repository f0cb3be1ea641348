/*
 * Connects a UserCacheIdsView to the UserCacheIdsTaskUsecase supplied at injection. attachView
 * calls the base attach first, then wraps the view in a UserCacheIdsTaskSubscriber and registers
 * that subscriber with the usecase on the inherited manager.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.UserCacheIdsTaskSubscriber;
import com.selmetix.component.home.task.usecase.UserCacheIdsTaskUsecase;
import com.selmetix.component.home.v.UserCacheIdsView;

import javax.inject.Inject;

/**
 * see → {@link ExecutePresenter}
 * 用户Ids缓存 专用 Presenter
 *
 * @Description: 用户缓存 用户Ids缓存 专用 Task Presenter
 */
public class UserCacheIdsTaskPresenter extends ExecutePresenter<UserCacheIdsView> {

    private UserCacheIdsTaskUsecase mUserCacheIdsTaskUsecase;

    @Inject
    public UserCacheIdsTaskPresenter(UserCacheIdsTaskUsecase userCacheIdsTaskUsecase) {
        mUserCacheIdsTaskUsecase = userCacheIdsTaskUsecase;
    }

    @Override
    public void attachView(UserCacheIdsView view) {
        super.attachView(view);
        // Built fresh on each attachView call around that call's view; any earlier registration is
        // left in place.
        UserCacheIdsTaskSubscriber subscriber = new UserCacheIdsTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment<>(subscriber, mUserCacheIdsTaskUsecase);
        manager.addUsecaseCompoment(usecaseCompoment);
    }

}
