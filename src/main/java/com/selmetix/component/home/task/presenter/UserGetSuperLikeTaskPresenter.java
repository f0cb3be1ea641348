/*
 * Presenter that, when a view attaches, wraps that view in a new UserGetSuperLikeTaskSubscriber.
 * It pairs the subscriber with the injected usecase in a UsecaseCompoment and registers the pair
 * with the inherited manager, so the usecase's output reaches the view through the subscriber.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.home.task.subscriber.UserGetSuperLikeTaskSubscriber;
import com.selmetix.component.home.task.usecase.UserGetSuperLikeTaskUsecase;
import com.selmetix.component.home.v.UserGetSuperLikeView;

import javax.inject.Inject;

public class UserGetSuperLikeTaskPresenter extends ExecutePresenter<UserGetSuperLikeView> {
    private UserGetSuperLikeTaskUsecase mUserGetSuperLikeTaskUsecase;

    @Inject
    public UserGetSuperLikeTaskPresenter(UserGetSuperLikeTaskUsecase mUserGetSuperLikeTaskUsecase){
        this.mUserGetSuperLikeTaskUsecase = mUserGetSuperLikeTaskUsecase;
    }

    @Override
    public void attachView(UserGetSuperLikeView view) {
        // The base attach runs before the component that reports to this view is registered.
        super.attachView(view);
        UserGetSuperLikeTaskSubscriber subscriber = new UserGetSuperLikeTaskSubscriber(view);
        // Every attach builds a fresh pairing, so attaching twice registers two components.
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber,mUserGetSuperLikeTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
