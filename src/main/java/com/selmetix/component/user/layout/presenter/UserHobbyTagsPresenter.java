/*
 * Presenter that wires a UserHobbyTagsView to UserHobbyTagsUsecase on top of ExecutePresenter. The
 * usecase comes in through the @Inject constructor. Attaching a view runs the base attach, then
 * pairs a new UserHobbyTagsSubscriber for that view with the usecase and registers the pair with
 * the inherited manager.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.layout.subscriber.UserHobbyTagsSubscriber;
import com.selmetix.component.user.layout.usecase.UserHobbyTagsUsecase;
import com.selmetix.component.user.v.UserHobbyTagsView;

import javax.inject.Inject;

public class UserHobbyTagsPresenter extends ExecutePresenter<UserHobbyTagsView> {
    private UserHobbyTagsUsecase mUserHobbyTagsUsecase;

    @Inject
    public UserHobbyTagsPresenter(UserHobbyTagsUsecase mUserHobbyTagsUsecase) {
        this.mUserHobbyTagsUsecase = mUserHobbyTagsUsecase;
    }

    @Override
    public void attachView(UserHobbyTagsView view) {
        super.attachView(view);
        UserHobbyTagsSubscriber subscriber= new UserHobbyTagsSubscriber(view);
        UsecaseCompoment compoment=new UsecaseCompoment(subscriber,mUserHobbyTagsUsecase);
        // Each call to attachView adds another component; nothing here deduplicates them.
        manager.addUsecaseCompoment(compoment);
    }
}
