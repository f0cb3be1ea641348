/*
 * Pairs a GetUserCouponsView with a GetUserCouponsTaskUsecase: the usecase arrives through the
 * injected constructor, and attachView wraps the view in a subscriber and registers that
 * combination with the inherited manager.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.GetUserCouponsView;
import com.selmetix.base.task.subscriber.GetUserCouponsTaskSubscriber;
import com.selmetix.base.task.usecase.GetUserCouponsTaskUsecase;
import com.selmetix.base.usecase.UsecaseCompoment;

import javax.inject.Inject;

public class GetUserCouponsTaskPresenter extends ExecutePresenter<GetUserCouponsView> {

    /**
     * Reused by every attachView call, so each registered component refers to this same usecase
     * instance.
     */
    private GetUserCouponsTaskUsecase mGetUserCouponsTaskUsecase;

    @Inject
    public GetUserCouponsTaskPresenter(GetUserCouponsTaskUsecase $GetUserCouponsTaskUsecase) {
        super();
        this.mGetUserCouponsTaskUsecase = $GetUserCouponsTaskUsecase;
    }

    @Override
    public void attachView(GetUserCouponsView view) {
        super.attachView(view);
        // Each attach makes its own subscriber around the given view, which is the path results
        // take back to it.
        GetUserCouponsTaskSubscriber subscriber = new GetUserCouponsTaskSubscriber(view);
        UsecaseCompoment compoment = new UsecaseCompoment<>(subscriber,
                mGetUserCouponsTaskUsecase);
        manager.addUsecaseCompoment(compoment);
    }

}
