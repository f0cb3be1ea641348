/*
 * Binds a VipBenefitsGetView to its injected usecase. attachView builds a
 * VipBenefitsGetTaskSubscriber around the view, couples it with the usecase in a UsecaseCompoment,
 * and passes that component to the manager inherited from ExecutePresenter.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.task.subscriber.VipBenefitsGetTaskSubscriber;
import com.selmetix.component.user.task.usecase.VipBenefitsGetTaskUsecase;
import com.selmetix.component.user.v.VipBenefitsGetView;

import javax.inject.Inject;

public class VipBenefitsGetTaskPresenter extends ExecutePresenter<VipBenefitsGetView> {
    /**
     * The constructor parameter shares this field's name, so the assignment below needs this. to
     * reach the field.
     */
    private VipBenefitsGetTaskUsecase mVipBenefitsGetTaskUsecase;

    @Inject
    public VipBenefitsGetTaskPresenter(VipBenefitsGetTaskUsecase mVipBenefitsGetTaskUsecase) {
        this.mVipBenefitsGetTaskUsecase = mVipBenefitsGetTaskUsecase;
    }

    @Override
    public void attachView(VipBenefitsGetView v) {
        // The base class gets the view before the subscriber is built from it.
        super.attachView(v);
        VipBenefitsGetTaskSubscriber vipBenefitsGetTaskSubscriber = new VipBenefitsGetTaskSubscriber(v);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(vipBenefitsGetTaskSubscriber, mVipBenefitsGetTaskUsecase);
        // A new component is added on every attach; this class removes none.
        this.manager.addUsecaseCompoment(usecaseCompoment);
    }
}
