/*
 * Ties a UserAvatarSettingView to the avatar-setting usecase supplied by injection. On attach, the
 * view is wrapped in a UserAvatarSettingTaskSubscriber, paired with the usecase in a
 * UsecaseCompoment, and handed to the manager field inherited from ExecutePresenter.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.task.subscriber.UserAvatarSettingTaskSubscriber;
import com.selmetix.component.user.task.usecase.UserAvatarSettingTaskUsecase;
import com.selmetix.component.user.v.UserAvatarSettingView;

import javax.inject.Inject;

public class UserAvatarSettingTaskPresenter extends ExecutePresenter<UserAvatarSettingView> {
    /**
     * Set once in the constructor and reused by each attachView call.
     */
    private UserAvatarSettingTaskUsecase mUserAvatarSettingTaskUsecase;

    @Inject
    public UserAvatarSettingTaskPresenter(UserAvatarSettingTaskUsecase userAvatarSettingTaskUsecase) {
        this.mUserAvatarSettingTaskUsecase = userAvatarSettingTaskUsecase;
    }

    @Override
    public void attachView(UserAvatarSettingView v) {
        // The view is given to ExecutePresenter first, before the subscriber is made from it.
        super.attachView(v);
        UserAvatarSettingTaskSubscriber userAvatarSettingTaskSubscriber = new UserAvatarSettingTaskSubscriber(v);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(userAvatarSettingTaskSubscriber, mUserAvatarSettingTaskUsecase);
        // Every attach adds another component, and this class never takes one back out.
        this.manager.addUsecaseCompoment(usecaseCompoment);
    }
}
