/*
 * Lets an attached view drive the friend-agree usecase. The constructor receives the usecase from
 * Dagger and keeps it. attachView creates a subscriber for the given view, joins it with that
 * usecase in a UsecaseCompoment, and adds the pair to the manager inherited from ExecutePresenter.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.UserFriendAgreeTaskSubscriber;
import com.selmetix.base.task.usecase.UserFriendAgreeTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.UserFriendAgreeView;

import javax.inject.Inject;

public class UserFriendAgreeTaskPresenter extends ExecutePresenter<UserFriendAgreeView> {
    /**
     * Written only by the constructor; each component built later points to this same instance.
     */
    private UserFriendAgreeTaskUsecase mUserFriendAgreeTaskUsecase;

    @Inject
    public UserFriendAgreeTaskPresenter(UserFriendAgreeTaskUsecase userFriendAgreeTaskUsecase) {
        mUserFriendAgreeTaskUsecase = userFriendAgreeTaskUsecase;
    }

    @Override
    public void attachView(UserFriendAgreeView view) {
        // Base attach runs first, ahead of subscriber creation and registration.
        super.attachView(view);
        UserFriendAgreeTaskSubscriber subscriber = new UserFriendAgreeTaskSubscriber(view);
        UsecaseCompoment c = new UsecaseCompoment<>(subscriber, mUserFriendAgreeTaskUsecase);
        // Every attachView call adds its own component, so several attaches leave several
        // components sharing one usecase.
        manager.addUsecaseCompoment(c);
    }

}
