/*
 * Connects a view typed as UDouPkgView to the record-type usecase: the usecase comes through
 * constructor injection, and every attach builds a subscriber around the incoming view, pairs it
 * with the usecase in a component and hands that to the inherited manager.
 */
package com.selmetix.component.user.v.impl.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.v.UDouPkgView;
import com.selmetix.component.user.v.impl.subscriber.UDouRecordTypeSubscriber;
import com.selmetix.component.user.v.impl.usecase.UDouRecordTypeUsecase;

import javax.inject.Inject;

public class UDouRecordTypePresenter extends ExecutePresenter<UDouPkgView> {

    /**
     * Set once by the constructor and reused on every attach.
     */
    private UDouRecordTypeUsecase mUDouRecordTypeUsecase;

    @Inject
    public UDouRecordTypePresenter(UDouRecordTypeUsecase uDouRecordTypeUsecase){
        this.mUDouRecordTypeUsecase = uDouRecordTypeUsecase;
    }

    @Override
    public void attachView(UDouPkgView mvpView) {
        // The base attach runs before the component is built, so its view handling comes first.
        super.attachView(mvpView);
        // The subscriber takes the UDouPkgView from this call, the presenter's declared view type.
        UDouRecordTypeSubscriber subscriber = new UDouRecordTypeSubscriber(mvpView);
        UsecaseCompoment compoment = new UsecaseCompoment(subscriber,mUDouRecordTypeUsecase);
        // Each attach registers another component holding the same usecase.
        manager.addUsecaseCompoment(compoment);
    }
}
