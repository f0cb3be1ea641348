/*
 * Joins the private-chat usecase to a view when the view is attached. The usecase is injected
 * through the constructor and kept. attachView creates a subscriber for the view and adds a
 * UsecaseCompoment pairing it with that usecase to the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.UserPrivateChatTaskSubscriber;
import com.selmetix.base.task.usecase.UserPrivateChatTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.UserPrivateChatView;

import javax.inject.Inject;

public class UserPrivateChatTaskPresenter extends ExecutePresenter<UserPrivateChatView> {
    /**
     * Set once by the constructor; every component created in attachView refers to it.
     */
    private UserPrivateChatTaskUsecase mUserPrivateChatTaskUsecase;

    @Inject
    public UserPrivateChatTaskPresenter(UserPrivateChatTaskUsecase userPrivateChatTaskUsecase) {
        mUserPrivateChatTaskUsecase = userPrivateChatTaskUsecase;
    }

    @Override
    public void attachView(UserPrivateChatView view) {
        // The inherited attach step comes before the subscriber is built.
        super.attachView(view);
        UserPrivateChatTaskSubscriber subscriber = new UserPrivateChatTaskSubscriber(view);
        UsecaseCompoment c = new UsecaseCompoment<>(subscriber, mUserPrivateChatTaskUsecase);
        // Each attach adds a separate component, so attaching again adds another component that
        // shares the same usecase.
        manager.addUsecaseCompoment(c);
    }

}
