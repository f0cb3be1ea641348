/*
 * Wires the friend-delete usecase to a view when the view is attached. Dagger constructs the
 * presenter with the usecase. attachView then makes a subscriber around the view and registers a
 * UsecaseCompoment joining that subscriber and the usecase with the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.UserFriendDelTaskSubscriber;
import com.selmetix.base.task.usecase.UserFriendDelTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.UserFriendDelView;

import javax.inject.Inject;

public class UserFriendDelTaskPresenter extends ExecutePresenter<UserFriendDelView> {
    /**
     * Set once in the constructor; all components made by attachView reuse it.
     */
    private UserFriendDelTaskUsecase mUserFriendDelTaskUsecase;

    @Inject
    public UserFriendDelTaskPresenter(UserFriendDelTaskUsecase userFriendDelTaskUsecase) {
        mUserFriendDelTaskUsecase = userFriendDelTaskUsecase;
    }

    @Override
    public void attachView(UserFriendDelView view) {
        // The inherited attach runs before the subscriber and component are created.
        super.attachView(view);
        UserFriendDelTaskSubscriber subscriber = new UserFriendDelTaskSubscriber(view);
        UsecaseCompoment c = new UsecaseCompoment<>(subscriber, mUserFriendDelTaskUsecase);
        // Registration happens once per attachView call, each time with a new component around the
        // same usecase.
        manager.addUsecaseCompoment(c);
    }

}
