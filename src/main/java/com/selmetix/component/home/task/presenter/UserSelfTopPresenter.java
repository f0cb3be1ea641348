/*
 * Presenter that, when a view attaches, wraps it in a UserSelfTopSubscriber and pairs it with the
 * injected usecase in a UsecaseCompoment. It registers that pair with the inherited manager, so
 * the usecase's results arrive at the view.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.UserSelfTopSubscriber;
import com.selmetix.component.home.task.usecase.UserSelfTopUsecase;
import com.selmetix.component.home.v.UserSelfTopView;

import javax.inject.Inject;

public class UserSelfTopPresenter extends ExecutePresenter<UserSelfTopView> {
    private UserSelfTopUsecase mUserSelfTopUsecase;

    @Inject
    public UserSelfTopPresenter(UserSelfTopUsecase mUserSelfTopUsecase){
        this.mUserSelfTopUsecase = mUserSelfTopUsecase;
    }

    @Override
    public void attachView(UserSelfTopView view) {
        // The base attach runs before the component that reports to this view is registered.
        super.attachView(view);

        UserSelfTopSubscriber subscriber = new UserSelfTopSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber,mUserSelfTopUsecase);
        // Each attach registers one more component.
        manager.addUsecaseCompoment(compoment);
    }
}
