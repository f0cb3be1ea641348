/*
 * Presenter that ties the owner-start request to an OwnerStartView. Dagger injects the usecase,
 * and attachView pairs it with a subscriber bound to the view, then registers that pair with the
 * manager inherited from ExecutePresenter.
 */
package com.peltaza.task.presenter;

import com.peltaza.task.subscriber.OwnerStartTaskSubscriber;
import com.peltaza.task.usecase.OwnerStartTaskUsecase;
import com.peltaza.v.OwnerStartView;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class OwnerStartTaskPresenter extends ExecutePresenter<OwnerStartView> {
    private OwnerStartTaskUsecase mOwnerStartTaskUsecase;

    @Inject
    public OwnerStartTaskPresenter(OwnerStartTaskUsecase ownerStartTaskUsecase) {
        mOwnerStartTaskUsecase = ownerStartTaskUsecase;
    }

    @Override
    public void attachView(OwnerStartView view) {
        super.attachView(view);
        // Each attach builds and registers a fresh subscriber-usecase pair bound to the view
        // passed in.
        OwnerStartTaskSubscriber subscriber = new OwnerStartTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber, mOwnerStartTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }

}
