/*
 * Pairs an attached view with the ID-authentication usecase. The usecase arrives through the
 * injected constructor. On attach, the view is wrapped in a subscriber, and the subscriber and
 * usecase are added together as a UsecaseCompoment to the manager inherited from ExecutePresenter.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.UserIdAuthTaskSubscriber;
import com.selmetix.base.task.usecase.UserIdAuthTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.UserIdAuthView;

import javax.inject.Inject;

public class UserIdAuthTaskPresenter extends ExecutePresenter<UserIdAuthView> {
    /**
     * Assigned by the constructor only and reused by every component built on attach.
     */
    private UserIdAuthTaskUsecase mUserIdAuthTaskUsecase;

    @Inject
    public UserIdAuthTaskPresenter(UserIdAuthTaskUsecase userIdAuthTaskUsecase) {
        mUserIdAuthTaskUsecase = userIdAuthTaskUsecase;
    }

    @Override
    public void attachView(UserIdAuthView view) {
        // The base class handles the attach first; registration follows.
        super.attachView(view);
        UserIdAuthTaskSubscriber subscriber = new UserIdAuthTaskSubscriber(view);
        UsecaseCompoment c = new UsecaseCompoment<>(subscriber, mUserIdAuthTaskUsecase);
        // Each attach adds a separate component, all sharing this one usecase.
        manager.addUsecaseCompoment(c);
    }

}
