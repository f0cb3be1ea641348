/*
 * Connects a UserPhotosTopView to its injected usecase. attachView wraps the view in a
 * UserPhotosTopTaskSubscriber, pairs it with the usecase, and registers the pair with the
 * inherited manager.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.task.subscriber.UserPhotosTopTaskSubscriber;
import com.selmetix.component.user.task.usecase.UserPhotosTopTaskUsecase;
import com.selmetix.component.user.v.UserPhotosTopView;

import javax.inject.Inject;

public class UserPhotosTopTaskPresenter extends ExecutePresenter<UserPhotosTopView> {


    /**
     * Injected through the constructor and shared by every component this presenter registers.
     */
    private UserPhotosTopTaskUsecase mUserPhotosTopTaskUsecase;

    @Inject
    public UserPhotosTopTaskPresenter(UserPhotosTopTaskUsecase usecase) {
        this.mUserPhotosTopTaskUsecase = usecase;
    }

    @Override
    public void attachView(UserPhotosTopView v) {
        // The base class takes the view before the subscriber is created.
        super.attachView(v);
        UserPhotosTopTaskSubscriber userPhotosTopTaskSubscriber = new UserPhotosTopTaskSubscriber(v);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(userPhotosTopTaskSubscriber, mUserPhotosTopTaskUsecase);
        // Each call registers a new component; repeated attaches add more, since none are removed
        // here.
        this.manager.addUsecaseCompoment(usecaseCompoment);
    }
}
