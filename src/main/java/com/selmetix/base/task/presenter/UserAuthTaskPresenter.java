/*
 * Registers authentication work for a view when the view is attached. The injected usecase is
 * stored at construction. attachView then wraps the view in a subscriber and adds a
 * UsecaseCompoment that joins the subscriber and usecase to the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.UserAuthTaskSubscriber;
import com.selmetix.base.task.usecase.UserAuthTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.UserAuthView;

import javax.inject.Inject;

public class UserAuthTaskPresenter extends ExecutePresenter<UserAuthView> {
    /**
     * Assigned once in the constructor and shared by every component this presenter creates.
     */
    private UserAuthTaskUsecase mUserAuthTaskUsecase;

    @Inject
    public UserAuthTaskPresenter(UserAuthTaskUsecase userAuthTaskUsecase) {
        mUserAuthTaskUsecase = userAuthTaskUsecase;
    }

    @Override
    public void attachView(UserAuthView view) {
        // The inherited attach logic runs before the subscriber is made or anything is registered.
        super.attachView(view);
        UserAuthTaskSubscriber subscriber = new UserAuthTaskSubscriber(view);
        UsecaseCompoment c = new UsecaseCompoment<>(subscriber, mUserAuthTaskUsecase);
        // A new component is added on every attach, and each one reuses the same stored usecase.
        manager.addUsecaseCompoment(c);
    }

}
