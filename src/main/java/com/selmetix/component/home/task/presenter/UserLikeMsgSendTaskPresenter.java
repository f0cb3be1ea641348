/*
 * Presenter that, on attach, creates a UserLikeMsgSendTaskSubscriber bound to the given view and
 * pairs it with the injected usecase in a UsecaseCompoment. It registers that pair with the
 * inherited manager, which is how the usecase's outcome is delivered to this view.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.UserLikeMsgSendTaskSubscriber;
import com.selmetix.component.home.task.usecase.UserLikeMsgSendTaskUsecase;
import com.selmetix.component.home.v.UserLikeMsgSendView;

import javax.inject.Inject;

public class UserLikeMsgSendTaskPresenter extends ExecutePresenter<UserLikeMsgSendView> {
    private UserLikeMsgSendTaskUsecase mUserLikeMsgSendTaskUsecase;

    @Inject
    public UserLikeMsgSendTaskPresenter(UserLikeMsgSendTaskUsecase mUserLikeMsgSendTaskUsecase){
        this.mUserLikeMsgSendTaskUsecase = mUserLikeMsgSendTaskUsecase;
    }

    @Override
    public void attachView(UserLikeMsgSendView view) {
        // Runs the base attach before registering the component that reports to this view.
        super.attachView(view);

        UserLikeMsgSendTaskSubscriber subscriber = new UserLikeMsgSendTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber,mUserLikeMsgSendTaskUsecase);
        // Each attach adds its own component, so attaching twice gives two.
        manager.addUsecaseCompoment(compoment);
    }
}
