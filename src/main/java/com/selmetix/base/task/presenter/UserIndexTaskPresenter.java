/*
 * Binds an attached index view to its usecase. The constructor stores the injected usecase.
 * attachView wraps the view in a subscriber, pairs it with the usecase in a UsecaseCompoment, and
 * hands that component to the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.UserIndexView;
import com.selmetix.base.task.subscriber.UserIndexTaskSubscriber;
import com.selmetix.base.task.usecase.UserIndexTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

/**
 * Presenter for UserIndexView; its view type comes from the mvp.view package, not com.selmetix.base.v.
 */
public class UserIndexTaskPresenter extends ExecutePresenter<UserIndexView> {
    /**
     * Only the constructor writes this field, and every component built on attach uses it.
     */
    private UserIndexTaskUsecase mUserIndexTaskUsecase;

    @Inject
    public UserIndexTaskPresenter(UserIndexTaskUsecase userIndexTaskUsecase) {
        mUserIndexTaskUsecase = userIndexTaskUsecase;
    }

    @Override
    public void attachView(UserIndexView view) {
        // The inherited attach completes before the subscriber is created.
        super.attachView(view);
        UserIndexTaskSubscriber subscriber = new UserIndexTaskSubscriber(view);
        UsecaseCompoment c = new UsecaseCompoment<>(subscriber, mUserIndexTaskUsecase);
        // One new component is added per attachView call, each tied to the same usecase.
        manager.addUsecaseCompoment(c);
    }

}
