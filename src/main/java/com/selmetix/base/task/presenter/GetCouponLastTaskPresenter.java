/*
 * Joins a GetCouponLastView to a GetCouponLastTaskUsecase: the usecase is injected through the
 * constructor, and attachView wraps the view in a subscriber and registers that pair with the
 * inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.GetCouponLastView;
import com.selmetix.base.task.subscriber.GetCouponLastTaskSubscriber;
import com.selmetix.base.task.usecase.GetCouponLastTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class GetCouponLastTaskPresenter extends ExecutePresenter<GetCouponLastView> {

    /**
     * Kept for the presenter's lifetime and reused across every attach, so all registered
     * components share it.
     */
    private GetCouponLastTaskUsecase mGetCouponLastTaskUsecase;

    @Inject
    public GetCouponLastTaskPresenter(GetCouponLastTaskUsecase $GetCouponLastTaskUsecase) {
        super();
        this.mGetCouponLastTaskUsecase = $GetCouponLastTaskUsecase;
    }

    @Override
    public void attachView(GetCouponLastView view) {
        super.attachView(view);
        // The subscriber is bound to this view; each attach makes a new one.
        GetCouponLastTaskSubscriber subscriber = new GetCouponLastTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber,
                mGetCouponLastTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }

}
