/*
 * Links a UserAvatarLogoListView to the injected logo-list usecase. When a view is attached, it
 * wraps the view in a subscriber and registers that subscriber, paired with the usecase, with the
 * manager inherited from ExecutePresenter.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.task.subscriber.UserAvatarLogoListTaskSubscriber;
import com.selmetix.component.user.task.usecase.UserAvatarLogoListTaskUsecase;
import com.selmetix.component.user.v.UserAvatarLogoListView;

import javax.inject.Inject;

public class UserAvatarLogoListTaskPresenter extends ExecutePresenter<UserAvatarLogoListView>  {
    /**
     * Assigned only in the constructor, so every component this presenter registers shares the
     * same usecase.
     */
    private UserAvatarLogoListTaskUsecase mUserAvatarLogoListTaskUsecase;

    @Inject
    public UserAvatarLogoListTaskPresenter(UserAvatarLogoListTaskUsecase userAvatarLogoListTaskUsecase) {
        this.mUserAvatarLogoListTaskUsecase = userAvatarLogoListTaskUsecase;
    }

    @Override
    public void attachView(UserAvatarLogoListView v) {
        // The base class receives the view before the subscriber is built from it.
        super.attachView(v);
        UserAvatarLogoListTaskSubscriber userAvatarLogoListTaskSubscriber = new UserAvatarLogoListTaskSubscriber(v);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(userAvatarLogoListTaskSubscriber, mUserAvatarLogoListTaskUsecase);
        // Each attach creates a new subscriber and component and adds them to manager; nothing in
        // this class removes an earlier one.
        this.manager.addUsecaseCompoment(usecaseCompoment);
    }
}
