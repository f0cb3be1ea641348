/*
 * Registers the online-remind usecase for a view when the view is attached. The constructor takes
 * the usecase from Dagger. attachView wraps the view in a subscriber, combines that subscriber and
 * the usecase into a UsecaseCompoment, and passes it to the manager inherited from
 * ExecutePresenter.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.UserOnlineRemindTaskSubscriber;
import com.selmetix.base.task.usecase.UserOnlineRemindTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.UserOnlineRemindView;

import javax.inject.Inject;

public class UserOnlineRemindTaskPresenter extends ExecutePresenter<UserOnlineRemindView> {
    /**
     * Written only in the constructor and shared by all components this presenter builds.
     */
    private UserOnlineRemindTaskUsecase mUserOnlineRemindTaskUsecase;

    @Inject
    public UserOnlineRemindTaskPresenter(UserOnlineRemindTaskUsecase userOnlineRemindTaskUsecase) {
        mUserOnlineRemindTaskUsecase = userOnlineRemindTaskUsecase;
    }

    @Override
    public void attachView(UserOnlineRemindView view) {
        // The base attach step runs before anything is created or registered here.
        super.attachView(view);
        UserOnlineRemindTaskSubscriber subscriber = new UserOnlineRemindTaskSubscriber(view);
        UsecaseCompoment c = new UsecaseCompoment<>(subscriber, mUserOnlineRemindTaskUsecase);
        // A separate component is registered on every attach, each reusing this same usecase
        // object.
        manager.addUsecaseCompoment(c);
    }

}
