/*
 * Connects a UserDefineWithdrawView to the UserDefineWithdrawTaskUsecase. The injected constructor
 * stores the usecase. After the base attach, attachView wraps the view in a
 * UserDefineWithdrawTaskSubscriber and registers subscriber and usecase together with the
 * inherited manager.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.UserDefineWithdrawTaskSubscriber;
import com.selmetix.component.home.task.usecase.UserDefineWithdrawTaskUsecase;
import com.selmetix.component.home.v.UserDefineWithdrawView;

import javax.inject.Inject;

/**
 * see → {@link ExecutePresenter}
 * 自定义 撤回
 *
 * @Description: 自定义 撤回
 */
public class UserDefineWithdrawTaskPresenter extends ExecutePresenter<UserDefineWithdrawView> {

    /**
     * Set once by the constructor and reused by every subscriber that attachView registers.
     */
    private UserDefineWithdrawTaskUsecase mUserDefineWithdrawTaskUsecase;

    @Inject
    public UserDefineWithdrawTaskPresenter(UserDefineWithdrawTaskUsecase userDefineWithdrawTaskUsecase) {
        mUserDefineWithdrawTaskUsecase = userDefineWithdrawTaskUsecase;
    }

    @Override
    public void attachView(UserDefineWithdrawView view) {
        super.attachView(view);
        UserDefineWithdrawTaskSubscriber subscriber = new UserDefineWithdrawTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment<>(subscriber, mUserDefineWithdrawTaskUsecase);
        manager.addUsecaseCompoment(usecaseCompoment);
    }
}
