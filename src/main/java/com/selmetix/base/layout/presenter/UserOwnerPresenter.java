/*
 * Joins a UserOwnerView with the injected UserOwnerUsecase. attachView first runs the base attach,
 * then wraps the view in a UserOwnerSubscriber and registers the subscriber and the usecase
 * together with the inherited manager.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.subscriber.UserOwnerSubscriber;
import com.selmetix.base.layout.usecase.UserOwnerUsecase;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.UserOwnerView;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class UserOwnerPresenter extends ExecutePresenter<UserOwnerView> {

    private UserOwnerUsecase mUserOwnerUsecase;

    @Inject
    public UserOwnerPresenter(UserOwnerUsecase userOwnerUsecase) {
        mUserOwnerUsecase = userOwnerUsecase;
    }

    @Override
    public void attachView(UserOwnerView baseView) {
        super.attachView(baseView);
        UserOwnerSubscriber subscriber = new UserOwnerSubscriber(baseView);
        // Attaching again registers another pair that holds the same usecase instance.
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber, mUserOwnerUsecase);
        manager.addUsecaseCompoment(compoment);
    }
}
