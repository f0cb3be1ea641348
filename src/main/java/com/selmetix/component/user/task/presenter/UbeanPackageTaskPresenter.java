/*
 * Connects a UbeanPackageView to the injected UbeanPackageTaskUsecase. The constructor keeps the
 * usecase. attachView, after the ExecutePresenter base takes the view, registers a
 * UbeanPackageTaskSubscriber for that view together with the usecase on the inherited manager.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.task.subscriber.UbeanPackageTaskSubscriber;
import com.selmetix.component.user.task.usecase.UbeanPackageTaskUsecase;
import com.selmetix.component.user.v.UbeanPackageView;

import javax.inject.Inject;

/**
 * Function: ubean数据包
 *
 */
public class UbeanPackageTaskPresenter extends ExecutePresenter<UbeanPackageView> {

    /**
     * Only written by the constructor; every registered component shares it.
     */
    private UbeanPackageTaskUsecase mUbeanPackageTaskUsecase;

    @Inject
    public UbeanPackageTaskPresenter(UbeanPackageTaskUsecase ubeanPackageTaskUsecase) {
        this.mUbeanPackageTaskUsecase = ubeanPackageTaskUsecase;
    }

    @Override
    public void attachView(UbeanPackageView view) {
        super.attachView(view);

        UbeanPackageTaskSubscriber subscriber = new UbeanPackageTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mUbeanPackageTaskUsecase);
        this.manager.addUsecaseCompoment(compoment);
    }
}
