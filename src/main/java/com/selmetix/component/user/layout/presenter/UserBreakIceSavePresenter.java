/*
 * Presenter that links a UserBreakIceSaveView to UserBreakIceSaveUsecase by way of
 * ExecutePresenter. Dagger injects the usecase into the constructor. On attach, the base class
 * sees the view first; then a subscriber for that view and the usecase are bundled into a
 * UsecaseCompoment and added to the inherited manager.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.layout.subscriber.UserBreakIceSaveSubscriber;
import com.selmetix.component.user.layout.usecase.UserBreakIceSaveUsecase;
import com.selmetix.component.user.v.UserBreakIceSaveView;

import javax.inject.Inject;

public class UserBreakIceSavePresenter extends ExecutePresenter<UserBreakIceSaveView> {
    private UserBreakIceSaveUsecase mUserBreakIceSaveUsecase;

    @Inject
    public UserBreakIceSavePresenter(UserBreakIceSaveUsecase mUserBreakIceSaveUsecase) {
        this.mUserBreakIceSaveUsecase = mUserBreakIceSaveUsecase;
    }

    @Override
    public void attachView(UserBreakIceSaveView view) {
        super.attachView(view);
        UserBreakIceSaveSubscriber subscriber= new UserBreakIceSaveSubscriber(view);
        UsecaseCompoment compoment=new UsecaseCompoment(subscriber,mUserBreakIceSaveUsecase);
        // The subscriber is bound to this specific view, so a later attach with another view adds
        // a second component instead of replacing this one.
        manager.addUsecaseCompoment(compoment);
    }
}
