/*
 * Presenter that, whenever a view attaches, wraps it in a new UserOnlineRemindDelTaskSubscriber
 * and pairs that subscriber with the injected usecase inside a UsecaseCompoment. It then registers
 * the pair with the inherited manager, so the usecase reports to this view through the subscriber.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.UserOnlineRemindDelTaskSubscriber;
import com.selmetix.component.home.task.usecase.UserOnlineRemindDelTaskUsecase;
import com.selmetix.component.home.v.UserOnlineRemindDelView;

import javax.inject.Inject;

public class UserOnlineRemindDelTaskPresenter extends ExecutePresenter<UserOnlineRemindDelView> {
    private UserOnlineRemindDelTaskUsecase mUserOnlineRemindDelTaskUsecase;

    @Inject
    public UserOnlineRemindDelTaskPresenter(UserOnlineRemindDelTaskUsecase mUserOnlineRemindDelTaskUsecase){
        this.mUserOnlineRemindDelTaskUsecase = mUserOnlineRemindDelTaskUsecase;
    }

    @Override
    public void attachView(UserOnlineRemindDelView view) {
        // The base attach goes first, so the view is attached before the component that targets it
        // is registered.
        super.attachView(view);
        UserOnlineRemindDelTaskSubscriber subscriber = new UserOnlineRemindDelTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber,mUserOnlineRemindDelTaskUsecase);
        // Attaching again registers another, separate component.
        manager.addUsecaseCompoment(compoment);
    }
}
