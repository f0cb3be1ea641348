/*
 * Wires a UserRealNameView to the real-name usecase received by injection. When a view attaches,
 * the view becomes a UserRealNameTaskSubscriber, which is paired with the usecase and added to the
 * manager inherited from ExecutePresenter.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.task.subscriber.UserRealNameTaskSubscriber;
import com.selmetix.component.user.task.usecase.UserRealNameTaskUsecase;
import com.selmetix.component.user.v.UserRealNameView;

import javax.inject.Inject;

public class UserRealNameTaskPresenter extends ExecutePresenter<UserRealNameView> {
    /**
     * Only the constructor assigns this, so all registrations reuse the same usecase.
     */
    private UserRealNameTaskUsecase mUserRealNameTaskUsecase;

    @Inject
    public UserRealNameTaskPresenter(UserRealNameTaskUsecase usecase) {
        this.mUserRealNameTaskUsecase = usecase;
    }

    @Override
    public void attachView(UserRealNameView v) {
        // The view reaches ExecutePresenter before being wrapped in a subscriber.
        super.attachView(v);
        UserRealNameTaskSubscriber userRealNameTaskSubscriber = new UserRealNameTaskSubscriber(v);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(userRealNameTaskSubscriber, mUserRealNameTaskUsecase);
        // Each attach registers one more component; nothing here unregisters older ones.
        this.manager.addUsecaseCompoment(usecaseCompoment);
    }
}
