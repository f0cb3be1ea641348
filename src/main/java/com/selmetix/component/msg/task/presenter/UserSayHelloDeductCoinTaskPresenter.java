/*
 * Once a UserSayHelloDeductCoinView is attached, this presenter wraps it in a
 * UserSayHelloDeductCoinTaskSubscriber. It pairs that subscriber with the injected
 * UserSayHelloDeductCoinTaskUsecase and registers the pair with the inherited manager.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.msg.task.subscriber.UserSayHelloDeductCoinTaskSubscriber;
import com.selmetix.component.msg.task.usecase.UserSayHelloDeductCoinTaskUsecase;
import com.selmetix.component.msg.v.UserSayHelloDeductCoinView;

import javax.inject.Inject;

public class UserSayHelloDeductCoinTaskPresenter extends ExecutePresenter<UserSayHelloDeductCoinView> {

    private UserSayHelloDeductCoinTaskUsecase mUserSayHelloDeductCoinTaskUsecase;

    /**
     * UserSayHelloDeductCoinTaskPresenter_Factory builds instances through this constructor.
     */
    @Inject
    public UserSayHelloDeductCoinTaskPresenter(UserSayHelloDeductCoinTaskUsecase mUserSayHelloDeductCoinTaskUsecase) {
        this.mUserSayHelloDeductCoinTaskUsecase=mUserSayHelloDeductCoinTaskUsecase;
    }

    @Override
    public void attachView(UserSayHelloDeductCoinView starTagView) {
        // The base class receives the view before the subscriber that wraps it is built.
        super.attachView(starTagView);
        UserSayHelloDeductCoinTaskSubscriber subscriber = new UserSayHelloDeductCoinTaskSubscriber(starTagView);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mUserSayHelloDeductCoinTaskUsecase);
        // A new subscriber and component go to the manager on every attach, all sharing the one
        // use case field.
        manager.addUsecaseCompoment(compoment);
    }
}
