/*
 * Connects a UserDefineSuperLikeView to the UserDefineSuperLikeTaskUsecase given at injection.
 * attachView lets the base presenter attach the view first. It then wraps the view in a
 * UserDefineSuperLikeTaskSubscriber and registers that subscriber with the usecase on the
 * inherited manager, so the usecase reports nowhere until a view is attached.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.UserDefineSuperLikeTaskSubscriber;
import com.selmetix.component.home.task.usecase.UserDefineSuperLikeTaskUsecase;
import com.selmetix.component.home.v.UserDefineSuperLikeView;

import javax.inject.Inject;

/**
 * see → {@link ExecutePresenter}
 * 自定义 和 超级喜欢
 *
 * @Description: 自定义 和 超级喜欢
 */
public class UserDefineSuperLikeTaskPresenter extends ExecutePresenter<UserDefineSuperLikeView> {

    private UserDefineSuperLikeTaskUsecase mUserDefineSuperLikeTaskUsecase;

    @Inject
    public UserDefineSuperLikeTaskPresenter(UserDefineSuperLikeTaskUsecase userDefineSuperLikeTaskUsecase) {
        mUserDefineSuperLikeTaskUsecase = userDefineSuperLikeTaskUsecase;
    }

    @Override
    public void attachView(UserDefineSuperLikeView view) {
        super.attachView(view);
        UserDefineSuperLikeTaskSubscriber subscriber = new UserDefineSuperLikeTaskSubscriber(view);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment<>(subscriber, mUserDefineSuperLikeTaskUsecase);
        // Each attachView call adds another pair to manager, and this method removes none.
        manager.addUsecaseCompoment(usecaseCompoment);
    }
}
