/*
 * Connects a VIP-package use case to a view. The use case arrives by constructor injection.
 * Attaching a view first runs the base attach, then wraps the view in a subscriber and registers
 * that subscriber with the use case as one component on the inherited manager.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.subscriber.GetVipPackageSubscriber;
import com.selmetix.base.layout.usecase.GetVipPackageUsecase;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.GetVipPackageView;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class GetVipPackagePresenter extends ExecutePresenter<GetVipPackageView> {
    /**
     * Assigned once by the constructor and handed to each component that attachView creates.
     */
    private GetVipPackageUsecase mGetVipPackageUsecase;

    @Inject
    public GetVipPackagePresenter(GetVipPackageUsecase getVipPackageUsecase) {
        mGetVipPackageUsecase = getVipPackageUsecase;
    }

    @Override
    public void attachView(GetVipPackageView view) {
        super.attachView(view);
        // Created only after the base attach, and a new one on every call, so repeated attaches
        // register further components.
        GetVipPackageSubscriber subscriber = new GetVipPackageSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mGetVipPackageUsecase);
        this.manager.addUsecaseCompoment(compoment);
    }
}
