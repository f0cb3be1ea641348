/*
 * Attaches a settings view to its usecase. The constructor keeps the injected usecase. attachView
 * wraps the view in a subscriber and registers the subscriber and usecase together as a
 * UsecaseCompoment with the manager inherited from ExecutePresenter.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.UserSettingView;
import com.selmetix.base.task.subscriber.UserSettingTaskSubscriber;
import com.selmetix.base.task.usecase.UserSettingTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class UserSettingTaskPresenter extends ExecutePresenter<UserSettingView> {
    /**
     * Set only by the constructor and reused by every component built on attach.
     */
    private UserSettingTaskUsecase mUserSettingTaskUsecase;

    @Inject
    public UserSettingTaskPresenter(UserSettingTaskUsecase userSettingTaskUsecase) {
        mUserSettingTaskUsecase = userSettingTaskUsecase;
    }

    @Override
    public void attachView(UserSettingView view) {
        // The inherited attach runs before the subscriber and component are created.
        super.attachView(view);
        UserSettingTaskSubscriber subscriber = new UserSettingTaskSubscriber(view);
        UsecaseCompoment c = new UsecaseCompoment<>(subscriber, mUserSettingTaskUsecase);
        // Each attachView call registers a separate component, all of them sharing this usecase.
        manager.addUsecaseCompoment(c);
    }

}
