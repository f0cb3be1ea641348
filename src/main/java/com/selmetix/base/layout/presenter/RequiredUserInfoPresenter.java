/*
 * Registers the user-info use case against an attached view. The injected constructor stores the
 * use case. attachView then runs the base attach, wraps the incoming view in a subscriber, and
 * adds that subscriber together with the stored use case as one component on the manager inherited
 * from ExecutePresenter.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.subscriber.RequiredUserInfoSubscriber;
import com.selmetix.base.layout.usecase.RequiredUserInfoUsecase;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.base.v.RequiredUserInfoView;

import javax.inject.Inject;

/**
 * Ties RequiredUserInfoUsecase to the attached RequiredUserInfoView, which comes from
 * com.selmetix.base.v rather than the mvp.view package.
 */
public class RequiredUserInfoPresenter extends ExecutePresenter<RequiredUserInfoView> {
    /**
     * Assigned only by the constructor, so every component registered by this presenter shares the
     * same use case.
     */
    private RequiredUserInfoUsecase mRequiredUserInfoUsecase;

    @Inject
    public RequiredUserInfoPresenter(RequiredUserInfoUsecase requiredUserInfoUsecase) {
        mRequiredUserInfoUsecase = requiredUserInfoUsecase;
    }

    @Override
    public void attachView(RequiredUserInfoView view) {
        super.attachView(view);
        // Only after the base attach is this subscriber created, and each attach call registers an
        // additional component rather than replacing a previous one.
        RequiredUserInfoSubscriber subscriber = new RequiredUserInfoSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mRequiredUserInfoUsecase);
        this.manager.addUsecaseCompoment(compoment);
    }
}
