/*
 * Connects a UserCacheLikeView to the UserCacheLikeTaskUsecase. The constructor stores the
 * injected usecase. After the base attach, attachView wraps the view in a
 * UserCacheLikeTaskSubscriber and registers subscriber and usecase together with the inherited
 * manager.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.UserCacheLikeTaskSubscriber;
import com.selmetix.component.home.task.usecase.UserCacheLikeTaskUsecase;
import com.selmetix.component.home.v.UserCacheLikeView;

import javax.inject.Inject;

/**
 * see → {@link ExecutePresenter}
 * 用户缓存 用户点赞 专用 Presenter
 *
 * @Description: 用户缓存 用户点赞 专用
 */
public class UserCacheLikeTaskPresenter extends ExecutePresenter<UserCacheLikeView> {

    /**
     * Held for the presenter's whole life, so every attachView call pairs a new subscriber with
     * this same instance.
     */
    private UserCacheLikeTaskUsecase mUserCacheLikeTaskUsecase;

    @Inject
    public UserCacheLikeTaskPresenter(UserCacheLikeTaskUsecase userCacheLikeTaskUsecase) {
        mUserCacheLikeTaskUsecase = userCacheLikeTaskUsecase;
    }

    @Override
    public void attachView(UserCacheLikeView view) {
        super.attachView(view);
        UserCacheLikeTaskSubscriber subscriber = new UserCacheLikeTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment<>(subscriber, mUserCacheLikeTaskUsecase);
        manager.addUsecaseCompoment(usecaseCompoment);
    }
}
