/*
 * Links a UserAvatarCancelView to the injected UserAvatarCancelTaskUsecase. The constructor stores
 * the usecase. attachView lets ExecutePresenter take the view first, then wraps it in a
 * UserAvatarCancelTaskSubscriber and registers that subscriber with the usecase as a
 * UsecaseCompoment on the inherited manager.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.task.subscriber.UserAvatarCancelTaskSubscriber;
import com.selmetix.component.user.task.usecase.UserAvatarCancelTaskUsecase;
import com.selmetix.component.user.v.UserAvatarCancelView;

import javax.inject.Inject;

/**
 * Function: 头像取消使用
 *
 */
public class UserAvatarCancelTaskPresenter extends ExecutePresenter<UserAvatarCancelView> {

    /**
     * Set once by the constructor and reused on each attach.
     */
    private UserAvatarCancelTaskUsecase mUserAvatarCancelTaskUsecase;

    @Inject
    public UserAvatarCancelTaskPresenter(UserAvatarCancelTaskUsecase userAvatarCancelTaskUsecase) {
        this.mUserAvatarCancelTaskUsecase = userAvatarCancelTaskUsecase;
    }

    @Override
    public void attachView(UserAvatarCancelView view) {
        super.attachView(view);

        UserAvatarCancelTaskSubscriber subscriber = new UserAvatarCancelTaskSubscriber(view);
        UsecaseCompoment component = new UsecaseCompoment(subscriber, mUserAvatarCancelTaskUsecase);
        this.manager.addUsecaseCompoment(component);
    }

}
