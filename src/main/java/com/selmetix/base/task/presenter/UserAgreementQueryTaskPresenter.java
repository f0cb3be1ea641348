/*
 * Presenter for UserAgreementQueryView that stores the injected UserAgreementQueryTaskUsecase.
 * Whenever a view attaches, it combines that usecase with a UserAgreementQueryTaskSubscriber built
 * on the view into a UsecaseCompoment added to the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.UserAgreementQueryTaskSubscriber;
import com.selmetix.base.task.usecase.UserAgreementQueryTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.UserAgreementQueryView;

import javax.inject.Inject;

public class UserAgreementQueryTaskPresenter extends ExecutePresenter<UserAgreementQueryView>{
    private UserAgreementQueryTaskUsecase mUserAgreementQueryTaskUsecase;

    @Inject
    public UserAgreementQueryTaskPresenter(UserAgreementQueryTaskUsecase userAgreementQueryTaskUsecase){
        this.mUserAgreementQueryTaskUsecase = userAgreementQueryTaskUsecase;
    }

    /**
     * super.attachView runs first; the subscriber is bound to the view passed here, and a second
     * attach adds a second component instead of replacing the first.
     */
    @Override
    public void attachView(UserAgreementQueryView view){
        super.attachView(view);
        UserAgreementQueryTaskSubscriber subscriber = new UserAgreementQueryTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mUserAgreementQueryTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
