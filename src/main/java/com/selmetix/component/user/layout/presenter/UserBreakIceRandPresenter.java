/*
 * Presenter that connects a UserBreakIceRandView to UserBreakIceRandUsecase through the base
 * ExecutePresenter. Dagger supplies the usecase through the @Inject constructor. Attaching a view
 * wraps a new view-bound subscriber and the usecase in a UsecaseCompoment and registers it with
 * the inherited manager.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.layout.subscriber.UserBreakIceRandSubscriber;
import com.selmetix.component.user.layout.usecase.UserBreakIceRandUsecase;
import com.selmetix.component.user.v.UserBreakIceRandView;

import javax.inject.Inject;

public class UserBreakIceRandPresenter extends ExecutePresenter<UserBreakIceRandView> {
    private UserBreakIceRandUsecase mUserBreakIceRandUsecase;

    @Inject
    public UserBreakIceRandPresenter(UserBreakIceRandUsecase mUserBreakIceRandUsecase) {
        this.mUserBreakIceRandUsecase = mUserBreakIceRandUsecase;
    }

    @Override
    public void attachView(UserBreakIceRandView view) {
        super.attachView(view);
        UserBreakIceRandSubscriber subscriber= new UserBreakIceRandSubscriber(view);
        UsecaseCompoment compoment=new UsecaseCompoment(subscriber,mUserBreakIceRandUsecase);
        // Each attachView call registers a fresh component, and this class never removes an
        // earlier one.
        manager.addUsecaseCompoment(compoment);
    }
}
