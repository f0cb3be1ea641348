/*
 * Connects a view to a usecase when the view is attached. Dagger passes the usecase into the
 * constructor. Each attachView call wraps the given view in a new subscriber, pairs that
 * subscriber with the stored usecase in a UsecaseCompoment, and hands the pair to the manager
 * inherited from ExecutePresenter.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.task.subscriber.UserAgreementUnsignTaskSubscriber;
import com.selmetix.base.task.usecase.UserAgreementUnsignTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.UserAgreementUnsignView;

import javax.inject.Inject;

public class UserAgreementUnsignTaskPresenter extends ExecutePresenter<UserAgreementUnsignView> {
    /**
     * Set only by the injected constructor and reused by every component built in attachView, so
     * all views attached to one presenter share this usecase instance.
     */
    private UserAgreementUnsignTaskUsecase mUserAgreementUnsignTaskUsecase;

    @Inject
    public UserAgreementUnsignTaskPresenter(UserAgreementUnsignTaskUsecase userAgreementUnsignTaskUsecase) {
        mUserAgreementUnsignTaskUsecase = userAgreementUnsignTaskUsecase;
    }

    @Override
    public void attachView(UserAgreementUnsignView view) {
        // The inherited attach step runs first; the subscriber and component are created and
        // registered only after it returns.
        super.attachView(view);
        UserAgreementUnsignTaskSubscriber subscriber = new UserAgreementUnsignTaskSubscriber(view);
        UsecaseCompoment c = new UsecaseCompoment<>(subscriber, mUserAgreementUnsignTaskUsecase);
        // Each call builds a new subscriber and component, so attaching views repeatedly passes
        // the manager one component per call, each holding the same usecase.
        manager.addUsecaseCompoment(c);
    }

}
