/*
 * Joins a VipBenefitsView to the injected VIP-benefits usecase. On attach, the view is wrapped in
 * a VipBenefitsTaskSubscriber, paired with the usecase, and registered with the manager from
 * ExecutePresenter.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.usecase.UsecaseCompoment;
import com.selmetix.component.user.task.subscriber.VipBenefitsTaskSubscriber;
import com.selmetix.component.user.task.usecase.VipBenefitsTaskUsecase;
import com.selmetix.component.user.v.VipBenefitsView;

import javax.inject.Inject;

public class VipBenefitsTaskPresenter extends ExecutePresenter<VipBenefitsView> {
    /**
     * Set only by the constructor and reused on each attach.
     */
    private VipBenefitsTaskUsecase mVipBenefitsTaskUsecase;

    @Inject
    public VipBenefitsTaskPresenter(VipBenefitsTaskUsecase vipBenefitsTaskUsecase) {
        this.mVipBenefitsTaskUsecase = vipBenefitsTaskUsecase;
    }

    @Override
    public void attachView(VipBenefitsView v) {
        // ExecutePresenter receives the view before the subscriber is made.
        super.attachView(v);
        VipBenefitsTaskSubscriber vipBenefitsTaskSubscriber = new VipBenefitsTaskSubscriber(v);
        UsecaseCompoment usecaseCompoment = new UsecaseCompoment(vipBenefitsTaskSubscriber, mVipBenefitsTaskUsecase);
        // Repeated attaches each add a new component, and none are removed here.
        this.manager.addUsecaseCompoment(usecaseCompoment);
    }
}
