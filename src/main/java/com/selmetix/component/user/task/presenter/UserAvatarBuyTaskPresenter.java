/*
 * Wires a UserAvatarBuyView to the UserAvatarBuyTaskUsecase handed in by injection. The usecase is
 * kept from construction. attachView hands the view to the base class, wraps it in a
 * UserAvatarBuyTaskSubscriber and registers that subscriber with the usecase on the inherited
 * manager.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.task.subscriber.UserAvatarBuyTaskSubscriber;
import com.selmetix.component.user.task.usecase.UserAvatarBuyTaskUsecase;
import com.selmetix.component.user.v.UserAvatarBuyView;

import javax.inject.Inject;

/**
 * Function: 购买头像
 *
 */
public class UserAvatarBuyTaskPresenter extends ExecutePresenter<UserAvatarBuyView> {

    private UserAvatarBuyTaskUsecase mUserAvatarBuyTaskUsecase;

    @Inject
    public UserAvatarBuyTaskPresenter(UserAvatarBuyTaskUsecase userAvatarBuyTaskUsecase) {
        this.mUserAvatarBuyTaskUsecase = userAvatarBuyTaskUsecase;
    }

    @Override
    public void attachView(UserAvatarBuyView view) {
        super.attachView(view);

        // A fresh subscriber on each attach targets only this view.
        UserAvatarBuyTaskSubscriber subscriber = new UserAvatarBuyTaskSubscriber(view);
        UsecaseCompoment component = new UsecaseCompoment(subscriber, mUserAvatarBuyTaskUsecase);
        this.manager.addUsecaseCompoment(component);
    }

}
